package com.talnenix.commonsdk.base;

/**
 * Keys looked up in the basic config that every build shares.
 */
public class BaseContansKey {
    /**
     * This is the config key, not a class name; the tests expect it to point at MainActivity.
     */
    public static String BASE_GAME_MAIN_ACTIVITY_CLASS_NAME = "game_main_activity";
}
