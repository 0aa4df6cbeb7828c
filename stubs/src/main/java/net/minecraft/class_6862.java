// Stand-in for Minecraft's TagKey (class_6862); not the game's code. Its members come from every
// data/<namespace>/tags/item/<path>.json on the class path, as the game merges them from data packs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {

    private final class_2960 id;
    private Set<String> members;

    public class_6862(class_2960 id) {
        this.id = id;
    }

    synchronized boolean contains(class_2960 entry) {
        if (members == null) {
            members = new HashSet<>();
            String path = "data/" + id.namespace() + "/tags/item/" + id.path() + ".json";
            try {
                for (URL url : Collections.list(class_6862.class.getClassLoader().getResources(path))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // Unlike the game, entries naming other tags with # are not expanded, and
                        // "replace" is ignored, so every file's values merge.
                        for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                            members.add(value.getAsString());
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return members.contains(entry.toString());
    }
}
