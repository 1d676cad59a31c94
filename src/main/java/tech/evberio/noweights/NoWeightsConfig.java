/*
 * Keeps a single enabled flag in memory and persists it as pretty-printed JSON in noweights.json
 * under the Fabric config directory. loadConfig reads the file if it exists and otherwise writes
 * the current value out, while saveConfig overwrites the file from the flag.
 */
package tech.evberio.noweights;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;

public class NoWeightsConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Starts as true and keeps whatever value it already holds whenever loading fails.
     */
    public static boolean enabled = true;

    public static void loadConfig() {
        File configFile = FabricLoader.getInstance().getConfigDir().resolve("noweights.json").toFile();
        if (configFile.exists()) {
            try {
                JsonObject config = GSON.fromJson(FileUtils.readFileToString(configFile, StandardCharsets.UTF_8), JsonObject.class);
                // A missing "enabled" key makes get return null, and a value that isn't a boolean
                // makes getAsBoolean throw; either way the catch below logs the error and the flag
                // stays unchanged.
                enabled = config.get("enabled").getAsBoolean();
            } catch (Exception e) {
                LOGGER.error("Failed to load config file, using default values", e);
            }
        } else {
            // With no file yet, this creates one holding the current value, which is true unless
            // the flag was changed first.
            saveConfig();
        }
    }

    public static void saveConfig() {
        File configFile = FabricLoader.getInstance().getConfigDir().resolve("noweights.json").toFile();
        try {
            JsonObject config = new JsonObject();
            config.addProperty("enabled", enabled);
            Files.writeString(configFile.toPath(), GSON.toJson(config));
        } catch (Exception e) {
            LOGGER.error("Failed to save config file", e);
        }
    }
}
