#!/usr/bin/env bash
# Build step run by Maven in initialize: unpacks the AARs onto the class path and links every
# resource with Debian's aapt into R classes and the resource APK.
# Arguments: the build directory and framework-res.apk.
set -euo pipefail
out=$1; framework=$2; shift 2
base=$(cd "$(dirname "$0")" && pwd)

mkdir -p "$out/classes" "$out/aar-res"
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$out/aar-res/$name"
  [[ -f $dir/.done ]] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' -d "$out/classes" 2>/dev/null
  done
  if [[ -d $dir/res ]]; then
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item name="\1" type="id"/>#g' \
      -e '/android:lStar/d' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # aapt has no <macro>: put each macro's value where it is used.
    if grep -rqs '<macro ' "$dir/res"; then
      perl -0777 -i -pe 'BEGIN { for $f (glob(shift)) { open F, $f; local $/; $_ = <F>; $m{$1} = $2 while /<macro name="([^"]+)">([^<]*)<\/macro>/g } }
        1 while s/\@macro\/([\w.]+)/$m{$1}/g; s/^\s*<macro [^\n]*\n//mg' "$dir/res/values*/*.xml" $(grep -rls '@macro/\|<macro ' "$dir/res")
    fi
  fi
  touch "$dir/.done"
done

# Link the resources again only when they changed.
stamp=$( (cat "$base/src/main/AndroidManifest.xml"; find "$base/src/main/res" "$base/src/main/assets" -type f 2>/dev/null | sort | xargs cat 2>/dev/null; ls "$out/aars") | md5sum | cut -d' ' -f1)
[[ -f $out/resources.stamp && $(cat "$out/resources.stamp") == "$stamp" && -f $out/resources.ap_ ]] && exit 0

res_args=(-S "$base/src/main/res"); packages="app:core:dialog:res:resources:com.torlanix.trace"
for dir in "$out"/aar-res/*/; do
  [[ -d $dir/res ]] || continue
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $pkg ]] && packages="$packages:$pkg"
done
assets=(); [[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
rm -rf "$out/r-src"; mkdir -p "$out/r-src"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/r-src" -F "$out/resources.ap_" --extra-packages "$packages"
find "$out/r-src" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$out/classes" @"$out/r-sources.txt"
echo "$stamp" > "$out/resources.stamp"
# javac inlines R's ids: new ids make the compiler plugin rebuild every Java class.
rm -rf "$out/maven-status"
