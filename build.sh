set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
awk '/class [a-z]+ \{/{t=$5} /int/{sub(/;/,"");printf "com.lorbelix.geography102687:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/lorbelix/geography102687/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids target/res.zip
unzip -p target/dependency/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
