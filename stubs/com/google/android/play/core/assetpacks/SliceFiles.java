// Stand-in for Play Core's pattern of the slice files of an extracted pack: a chunk index, then NAM
// (the entry's name part) or LFH (its local file header), e.g. "0-LFH.dat".
package com.google.android.play.core.assetpacks;

import java.util.regex.Pattern;

public final class SliceFiles {
    public static final Pattern NAME_PATTERN = Pattern.compile("[0-9]+-(NAM|LFH)\\.dat");

    private SliceFiles() {}
}
