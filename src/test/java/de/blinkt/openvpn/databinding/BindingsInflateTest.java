/*
 * Gathers every generated view binding class from the directory that holds AboutBinding, plus one
 * binding from another package, and inflates each one under a Material Components theme. Each
 * class is checked on its own and its error is collected, so a single run reports all failing
 * bindings together in one assertion.
 */
package de.blinkt.openvpn.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding inflates its own layout through its static inflate method and finds each
 * view it binds (the layouts hold the optional views too, so every field must be set).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts that use Material widgets or theme attributes need a Material theme to inflate,
        // so the application context is wrapped in one.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        List<Class<?>> bindings = new ArrayList<>();
        // The binding classes sit in the main output directory, beside AboutBinding.
        File dir = new File(AboutBinding.class.getResource("AboutBinding.class").toURI()).getParentFile();
        // Listing the directory needs the classes to sit as files on disk. Nested classes end in a
        // suffix such as "$1.class", so they do not match "Binding.class".
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                bindings.add(Class.forName("de.blinkt.openvpn.databinding." + name.replace(".class", "")));
            }
        }
        bindings.add(app.ui.connect.ActivityConnectBinding.class);
        // The count pins the number of bindings, so adding or removing a layout with a binding
        // requires updating it.
        assertEquals(141, bindings.size());

        List<String> failures = new ArrayList<>();
        for (Class<?> type : bindings) {
            try {
                check(type, inflater);
            } catch (Throwable t) {
                // A reflective invoke wraps the binding's own exception, so its cause is what gets
                // recorded.
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Comparing against an empty string puts every failure line into the assertion message.
        assertEquals("", String.join("\n", failures));
    }

    private static void check(Class<?> type, LayoutInflater inflater) throws Exception {
        // A new parent is made for each binding, since merge layouts attach their views to the
        // parent.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        Object binding;
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            // <merge> layouts: inflate(inflater, parent) attaches to the parent.
            binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, parent);
        }
        assertNotNull(type.getName(), ((ViewBinding) binding).getRoot());
        // getFields returns only public fields, inherited ones included. Static fields are
        // skipped, and every instance field must be a View or a nested binding and must be
        // non-null after inflation.
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            assertTrue(field.toString(), View.class.isAssignableFrom(field.getType())
                    || ViewBinding.class.isAssignableFrom(field.getType()));
            assertNotNull(field.toString(), field.get(binding));
        }
    }
}
