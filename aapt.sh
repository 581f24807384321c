#!/bin/sh
# Unpacks the AARs that copy-dependencies left in target/aar, puts their classes on the classpath and
# makes R and the resource apk, with the test config that tells Robolectric where they are.
set -e
t=$PWD/target
mkdir -p $t/classes $t/r $t/test-classes/com/android/tools
res="-S src/main/res" pkgs=""
for a in $t/aar/*.aar; do
	d=${a%.aar}
	mkdir -p $d && (cd $d && jar xf $a)
	[ -f $d/classes.jar ] && (cd $t/classes && jar xf $d/classes.jar)
	# aapt 1 knows only the long form of an id
	[ -f $d/res/values/values.xml ] && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
	[ -d $d/res ] && res="$res -S $d/res"
	pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
	-I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/app.apk --extra-packages ${pkgs#:}
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=jp.raltarex.wuena.myp3xplus1eng
END
