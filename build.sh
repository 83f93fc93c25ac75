# Android steps Maven lacks, then mvn test
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
S="-S $C/res" P=
for a in $D/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $D/android-all-*.jar -A src/main/assets -A $C/assets $S -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F target/app.apk
javac -d target/classes -cp "target/classes:$D/*" $(find target/gen $C/java -name '*.java')
mvn test
