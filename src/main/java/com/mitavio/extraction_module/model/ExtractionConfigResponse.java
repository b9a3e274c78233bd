package com.mitavio.extraction_module.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson model of the "extraction_config" value: whether location extraction runs, by country
 * (lower-case keys) with a default for countries not in the map.
 */
public class ExtractionConfigResponse {

    @SerializedName("location_config")
    private LocationConfig locationConfig;

    public LocationConfig getLocationConfig() {
        return locationConfig;
    }

    public static class LocationConfig {

        /**
         * "default" is a Java keyword, so the JSON name is mapped onto defaultValue.
         */
        @SerializedName("default")
        private boolean defaultValue;

        @SerializedName("countries")
        private Map<String, Boolean> countries;

        /**
         * False when the JSON has no "default" entry.
         */
        public boolean getDefault() {
            return defaultValue;
        }

        /**
         * Null when the JSON has no "countries"; callers must check before looking up a country.
         */
        public Map<String, Boolean> getCountriesAsMap() {
            return countries;
        }
    }
}
