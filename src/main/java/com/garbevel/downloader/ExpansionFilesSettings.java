package com.garbevel.downloader;

/**
 * Settings for the expansion-file downloader, kept as static constants read without an instance.
 */
public class ExpansionFilesSettings {

    /* Base64-encoded public key of the application */
    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
}
