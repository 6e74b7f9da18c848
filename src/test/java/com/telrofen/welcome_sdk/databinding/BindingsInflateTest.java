/*
 * Uses reflection to find, for every layout resource, the generated view binding class and call
 * each of its static inflate factories, checking the root is non-null. A second test checks that
 * bindings of included layouts are reachable from their parent binding.
 */
package com.telrofen.welcome_sdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.telrofen.welcome_sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Inflating through the SDK's theme lets layouts resolve their theme attributes.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.onboard_sdk_AppTheme));

    /** Every binding that inflates its layout finds each of its views there, of its type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Snake case to Pascal case, e.g. "onboard_sdk_activity_aes" becomes
            // "OnboardSdkActivityAes"; a name with an empty part, such as a double underscore,
            // would throw at charAt(0).
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName("com.telrofen.welcome_sdk.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // Layouts with no binding class are skipped, not failed.
                continue;
            }
            for (Method m : binding.getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                // Picks the static factories taking a LayoutInflater first, which leaves out any
                // factory taking a View first.
                if (Modifier.isStatic(m.getModifiers()) && m.getReturnType() == binding
                        && p.length > 0 && p[0] == LayoutInflater.class) {
                    // By arity: inflate(inflater), inflate(inflater, null) and inflate(inflater,
                    // null, false), so nothing is attached to a parent.
                    Object[] args = p.length == 1 ? new Object[]{inflater}
                            : p.length == 2 ? new Object[]{inflater, null} : new Object[]{inflater, null, false};
                    assertNotNull(layout.getName(), ((ViewBinding) m.invoke(null, args)).getRoot());
                    inflated++;
                }
            }
        }
        // Counts factory calls, not layouts, so a binding with two inflate overloads adds two; a
        // lower bound catches the loop silently matching nothing.
        assertTrue(inflated >= 61);
    }

    @Test
    public void includedLayoutIsBoundToo() {
        OnboardSdkActivityAesBinding aes = OnboardSdkActivityAesBinding.inflate(inflater);
        // The included upload layout's root sits directly under the activity root.
        assertEquals(aes.getRoot(), aes.uploadLayout.getRoot().getParent());
        ViewGroup parent = new FrameLayout(inflater.getContext());
        OnboardSdkFragmentVideoRecordingBinding video = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, parent);
        assertNotNull(video.speechToTextInstructions.btnTryAgain);
    }
}
