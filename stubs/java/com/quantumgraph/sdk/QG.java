package com.quantumgraph.sdk;

import android.app.Application;

/**
 * Stand-in for the QuantumGraph (Appier) SDK's entry point, which no package registry serves: it
 * sends nothing and keeps what it was initialized with.
 */
public final class QG {
    public static Application application;

    public static String appId;

    public static String senderId;

    private QG() {
    }

    public static void initializeSdk(Application application, String appId) {
        initializeSdk(application, appId, null);
    }

    public static void initializeSdk(Application application, String appId, String senderId) {
        QG.application = application;
        QG.appId = appId;
        QG.senderId = senderId;
    }
}
