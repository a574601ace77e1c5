// Test support for the stand-in shadows: has Robolectric run their @Resetter methods.
package app.stub;

import org.robolectric.annotation.Resetter;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Robolectric calls the @Resetter methods of its own shadows after each test, through their
 * ShadowProvider; this provider (named in META-INF/services) does the same for ShadowJni and
 * ShadowWaInfoJni, which robolectric.properties registers.
 */
public class ShadowResets implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        for (Class<?> shadow : new Class<?>[]{ShadowJni.class, ShadowWaInfoJni.class}) {
            for (Method method : shadow.getMethods()) {
                if (method.isAnnotationPresent(Resetter.class)) {
                    try {
                        method.invoke(null);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        // Returns no packages or shadows, unlike Robolectric's generated providers;
        // robolectric.properties registers these shadows, so this provider only resets them.
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
