package core;

/**
 * MainActivity declares a field of this type; nothing in the app uses ads through it.
 */
public final class AdManager {
}
