#!/usr/bin/env bash
# Unpacks the AAR dependencies listed by maven-dependency-plugin:build-classpath,
# puts their classes on the class path (target/classes, or target/test-classes for
# test-only AARs), and runs aapt over the app's and the libraries' res folders.
set -euo pipefail
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=${APP_PACKAGE:?}
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-res: needs aapt and $FRAMEWORK_RES: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

IFS=: read -r -a MAIN <<< "$(cat "$T/aar/main-aars.txt")"
IFS=: read -r -a ALL <<< "$(cat "$T/aar/all-aars.txt")"

RES_ARGS=()
PKGS=()
declare -A LIB_RTXT=()
i=0
unpack() { # $1 = aar, $2 = classes destination, $3 = with resources (1/0)
  local aar=$1 dest=$2 d
  i=$((i+1))
  d="$T/aar/x/$(printf %03d $i)-$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$dest" -x 'META-INF/*.kotlin_module' 2>/dev/null || [ $? = 11 ]
    # Kotlin finds top-level functions through META-INF/NAME.kotlin_module; two AARs can
    # ship the same NAME (material-dialogs and others: core.kotlin_module): keep both
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      mkdir -p "$dest/META-INF"
      unzip -p "$j" "$m" > "$dest/META-INF/$(basename "$d")-${m#META-INF/}"
    done
  done
  rm -f "$dest/module-info.class"
  if [ "$3" = 1 ]; then
    if [ -d "$d/res" ]; then
      # aapt -I is Android 10's framework-res (API 29): drop the API 31+ folders (material's
      # dynamic colours: @android:color/system_*, android:lStar)
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      # aapt (v1) can't read some aapt2-era syntax the AARs use: rewrite it
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
      # <macro> (aapt2 only, material 1.6+): inline @macro/NAME, then drop the definitions
      if grep -rqs '<macro name=' "$d/res"; then
        grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$d/res" \
          | sed -e 's/[&|\\]/\\&/g' -e 's#^<macro name="\([^"]*\)">\(.*\)</macro>$#s|@macro/\1\\([<"]\\)|\2\\1|g#' > "$d/macros.sed"
        grep -rlZ -e '@macro/' -e '<macro name=' "$d/res" | xargs -0 sed -i -f "$d/macros.sed" -f "$d/macros.sed" -e '/<macro name=/d'
      fi
      # aapt (v1) rejects forward references to ids: declare them where they are used
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      RES_ARGS+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
      local p
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then
        # no R.txt (old AARs): give that package every symbol
        local rt="$d/R.txt"; [ -s "$rt" ] || rt="$T/aar/R.txt"
        PKGS+=("$p"); LIB_RTXT[$p]="${LIB_RTXT[$p]:-} $rt"
      fi
    fi
  fi
}
declare -A IS_MAIN=()
for a in "${MAIN[@]}"; do [ -n "$a" ] && IS_MAIN[$a]=1 && unpack "$a" "$T/classes" 1; done
for a in "${ALL[@]}"; do [ -n "$a" ] && [ -z "${IS_MAIN[$a]:-}" ] && unpack "$a" "$T/test-classes" 0; done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
echo "android-res: unpacked in ${SECONDS}s"
# --no-crunch: leave PNGs as they are. No --extra-packages: aapt would write one
# full R.java (with a javadoc block per field) per library, ten seconds of it.
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$T/generated-sources/r" \
  --output-text-symbols "$T/aar" \
  -F "$T/resources.ap_"
echo "android-res: aapt done at ${SECONDS}s"
# One R per library package, same ids as the app's (what --extra-packages does),
# without the javadoc blocks, which are 4/5 of the source and of javac's time.
R="$T/generated-sources/r"
APP_R="$R/${APP_PACKAGE//.//}/R.java"
sed -i '/^ *\/\*\*/,/\*\/$/d' "$APP_R"
PKGS_U=$(printf '%s\n' "${PKGS[@]}" | sort -u)
# A library's R holds only the symbols of its own R.txt, with the app's final ids
# (from the app's R.txt), as the Android Gradle plugin does: one awk for all of them.
for p in $PKGS_U; do
  for f in ${LIB_RTXT[$p]}; do echo "$p $R/${p//.//} $f"; done
done > "$T/aar/r-jobs.txt"
awk -v app="$T/aar/R.txt" '
  BEGIN {
    while ((getline line < app) > 0) {
      split(line, f, " "); k = f[2] " " f[3]
      v = line; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = f[1]
    }
  }
  function flush(   i) {
    if (pkg == "") return
    system("mkdir -p " dir)
    out = dir "/R.java"
    print "package " pkg ";\npublic final class R {" > out
    for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]] > out
    print "}" > out
    close(out)
    delete body; delete seen; n = 0
  }
  {
    if ($1 != pkg) { flush(); pkg = $1; dir = $2 }
    while ((getline line < $3) > 0) {
      split(line, f, " "); k = f[2] " " f[3]
      if (!(k in val) || seen[k]++) continue
      if (!(f[2] in body)) order[++n] = f[2]
      body[f[2]] = body[f[2]] "    public static " jt[k] " " f[3] " = " val[k] ";\n"
    }
    close($3)
  }
  END { flush() }' "$T/aar/r-jobs.txt"

# Robolectric's build-system API: where the binary resources and the manifest are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: ${#MAIN[@]} AARs (+$(( ${#ALL[@]} - ${#MAIN[@]} )) test-only), $(( ${#RES_ARGS[@]} / 2 )) res folders, R for $APP_PACKAGE + $(echo "$PKGS_U" | grep -c .) packages, ${SECONDS}s"
