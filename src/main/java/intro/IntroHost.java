package intro;

import databinding.ActivityIntroBinding;

/**
 * What IntroActivity offers its listeners.
 */
public interface IntroHost {
    /**
     * Listeners fetch the binding each time they run instead of holding it.
     */
    ActivityIntroBinding getBinding();
}
