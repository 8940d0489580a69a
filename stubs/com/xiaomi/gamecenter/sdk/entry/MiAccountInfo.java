/*
 * Stand-in for Xiaomi's game-center sign-in SDK, a sign-in service that can't be had here.
 */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * The signed-in account; the project reads nothing from it.
 */
public class MiAccountInfo {
}
