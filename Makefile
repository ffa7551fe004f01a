RES = $(shell find src/main/res)
JAVA = $(shell find src/main/java -name R.java)
IDS = grep -o '[A-Za-z_]*=0x[0-9a-f]*'

all: target/app.apk target/classes

target/app.apk: src/main/AndroidManifest.xml $(RES)
	mkdir -p target/gen
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o $@ -I /usr/share/android-framework-res/framework-res.apk --manifest $< --java target/gen target/res.zip

target/classes: $(JAVA)
	javac -d $@ $^ && touch $@

test: all
	$(IDS) $(JAVA) | sort > target/expected
	$(IDS) $(JAVA:src/main/java/%=target/gen/%) | sort > target/actual
	diff target/expected target/actual || { echo 0 passed, 1 failed; exit 1; }
	@echo 1 passed, 0 failed

.PHONY: all test
