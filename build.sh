#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true -DoutputDirectory=target/aar
aapt package -f -m -J target -F target/res.ap_ -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes target/com/example/casinolist3/R.java
for a in target/aar/*; do unzip -p $a classes.jar > target/c.jar; unzip -qo target/c.jar -d target/classes; done
mvn "$@"
