package core;

/**
 * MainActivity declares a field of this type; no job of the app uses ads through it.
 */
public final class AdManager {
}
