package com.eltevan.apps.zhcs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * The host's side of {@link DexFile} under Robolectric, where the app runs from class files, not from a dex: the
 * app's "dex file" lists the classes of the app's class folder. ARouter scans it for its generated route table.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        try {
            String app = RuntimeEnvironment.getApplication().getClass().getName().replace('.', '/') + ".class";
            Path root = Paths.get(ShadowDexFile.class.getClassLoader().getResource(app).toURI());
            for (String ignored : app.split("/")) {
                root = root.getParent();
            }
            try (Stream<Path> files = Files.walk(root)) {
                return Collections.enumeration(files.map(root::relativize).map(Path::toString)
                        .filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                        .collect(Collectors.toList()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void close() {
    }
}
