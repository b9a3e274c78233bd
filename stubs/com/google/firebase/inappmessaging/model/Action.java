package com.google.firebase.inappmessaging.model;

/** Stand-in for Firebase In-App Messaging's Action: the URL a message button leads to. */
public class Action {
    private final String actionUrl;

    Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
