#!/usr/bin/env bash
# The start (see README): builds the app, then runs the Play runner in Robolectric with plain java,
# so that what the player types reaches it (Maven would read standard input itself).
set -eu
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
    org.junit.runner.JUnitCore com.bravedex.superrpg.Play
