package com.google.firebase.inappmessaging.model;

/** Stand-in for Firebase In-App Messaging's message model (no message is ever delivered here). */
public abstract class InAppMessage {
}
