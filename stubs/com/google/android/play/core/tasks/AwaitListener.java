// Stand-in for Play Core's blocking-await listener: counts its latch down when the task completes either way.
package com.google.android.play.core.tasks;

import java.util.concurrent.CountDownLatch;

public final class AwaitListener implements OnCompleteListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onComplete(Task<?> task) {
        latch.countDown();
    }
}
