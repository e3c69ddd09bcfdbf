package com.ew.unity.open;

/**
 * Declares no fields or methods, so it adds no behavior of its own.
 */
public final class BaseSdk$$ExternalSyntheticBackport0 {}
