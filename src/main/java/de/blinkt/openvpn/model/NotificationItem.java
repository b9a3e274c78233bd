package de.blinkt.openvpn.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One slider notification and who it is for: the package, the version codes with their operator
 * ('<', '=' or '>'), the country codes ("ALL" for every country) and the activation modes.
 */
public class NotificationItem {

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("version_codes")
    private String versionCodes;

    /**
     * Gson reads this from a one-character JSON string such as "<"; a longer string fails parsing.
     * Example: version codes "120" with '<' is meant for versions below 120.
     */
    @SerializedName("version_code_operator")
    private char versionCodeOperator;

    /**
     * "ALL" stands for every country; any other entry is a single country code.
     */
    @SerializedName("country_codes")
    private ArrayList<String> countryCodes;

    @SerializedName("activation_mode")
    private ArrayList<String> activationMode;

    @SerializedName("content")
    private Content content;

    public String getPackageName() {
        return packageName;
    }

    public String getVersionCodes() {
        return versionCodes;
    }

    public char getVersionCodeOperator() {
        return versionCodeOperator;
    }

    public ArrayList<String> getCountryCodes() {
        return countryCodes;
    }

    public ArrayList<String> getActivationMode() {
        return activationMode;
    }

    public Content getContent() {
        return content;
    }

    /**
     * What is shown: level ("info", "warning", anything else is critical) colours the list item,
     * type ("critical", "warning", "info") picks the banner.
     */
    public static class Content {

        /**
         * Read as a free string: only "info" and "warning" are named, and every other value counts
         * as critical.
         */
        @SerializedName("level")
        private String level;

        @SerializedName("type")
        private String type;

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        @SerializedName("action")
        private Action action;

        public String getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public Action getAction() {
            return action;
        }
    }

    /** The button of a notification: type "update" (with an optional APK url), "subscribe" or none. */
    public static class Action {

        @SerializedName("type")
        private String type;

        /**
         * Only used with type "update", and may be null there too.
         */
        @SerializedName("url")
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
