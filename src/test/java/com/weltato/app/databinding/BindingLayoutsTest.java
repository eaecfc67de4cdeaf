/*
 * Checks the app's generated data bindings under Robolectric, inflating layouts through
 * DataBindingUtil with an inflater themed with AppTheme. One test reads the mapper's private
 * layout-id table by reflection, inflates every listed layout and collects failures per layout, so
 * one run reports all broken layouts together. For each binding, checkFields matches its public
 * final fields to R.id entries through idsOf and camel, and isWithin confirms that each view sits
 * under the binding's root. The other test checks the framework layout's included banner binding
 * and how a rebind of the frame carries the banner's pending state.
 */
package com.weltato.app.databinding;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.weltato.app.DataBinderMapperImpl;
import com.weltato.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Every layout the app's binding mapper lists inflates through DataBindingUtil into its generated binding, with each
 * view field holding the view of its id and each include field holding the included layout's binding.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Wrapping the application in AppTheme gives the inflated views a theme to resolve their
     * attributes against.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        // The lookup table is private and static, so it is opened by reflection and read with a
        // null receiver; its keys are the layout resource ids the mapper handles.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        DataBinderMapper mapper = new DataBinderMapperImpl();
        // Pins the number of mapped layouts, so a layout added to or dropped from the mapper fails
        // here until the count is changed.
        assertEquals(111, lookup.size());
        List<String> failures = new ArrayList<>();
        // A failure is recorded instead of thrown, so one broken layout does not hide the others.
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            try {
                // The mapper's tag for a layout's first configuration is layout/<name>_0, e.g.
                // activity_framework must map back from layout/activity_framework_0 to the same
                // id.
                assertEquals(layoutId, mapper.getLayoutId("layout/" + name + "_0"));
                // A null parent with attachToRoot false inflates the layout detached, so getRoot
                // is the layout's own top view.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                assertNotNull("no binding", binding);
                // camel with upperFirst turns activity_framework into ActivityFramework, so the
                // expected class is com.weltato.app.databinding.ActivityFrameworkBindingImpl.
                assertEquals("com.weltato.app.databinding." + camel(name, true) + "BindingImpl",
                        binding.getClass().getName());
                // The binding must be registered on its root, so a later getBinding on that view
                // returns this same instance.
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                checkFields(binding);
            } catch (Throwable e) {
                // Catching Throwable also collects the AssertionErrors thrown above, each one
                // prefixed with its layout name.
                failures.add(name + ": " + e);
            }
        }
        // The message gives the failure count and then every collected failure on its own line.
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * The frame every activity uses: the banner include gets its own binding, which the frame's binding contains.
     */
    @Test
    public void frameworkBannerIsAContainedBinding() throws Exception {
        ActivityFrameworkBinding frame = DataBindingUtil.inflate(inflater, R.layout.activity_framework, null, false);
        assertSame(frame.root, frame.getRoot());
        assertSame(frame.root.findViewById(R.id.pageViewAnimator), frame.pageViewAnimator);

        View bannerRoot = frame.root.findViewById(R.id.banner_bar);
        BannerLayoutBinding banner = DataBindingUtil.getBinding(bannerRoot);
        assertNotNull(banner);
        // bind on a view that already has a binding must hand back the existing one, not make a
        // second.
        assertSame(banner, DataBindingUtil.bind(bannerRoot));
        assertSame(bannerRoot, banner.getRoot());
        assertSame(frame.root.findViewById(R.id.banner_back), banner.bannerBack);
        assertSame(frame.root.findViewById(R.id.banner_title), banner.bannerTitle);

        // With the frame mid-rebind (the real library defers rebinds to the next frame), invalidateAll on the frame
        // leaves the banner pending too; the frame's next rebind runs the banner's.
        Field executing = ViewDataBinding.class.getDeclaredField("mIsExecutingPendingBindings");
        executing.setAccessible(true);
        // Setting the private flag by reflection puts the frame in the mid-rebind state that the
        // comment above describes, before invalidateAll runs.
        executing.setBoolean(frame, true);
        frame.invalidateAll();
        assertTrue(banner.hasPendingBindings());
        assertTrue(frame.hasPendingBindings());
        // Cleared before executePendingBindings so that the frame's rebind actually runs and, as
        // the asserts after it show, clears the banner's pending state too.
        executing.setBoolean(frame, false);
        frame.executePendingBindings();
        assertFalse(banner.hasPendingBindings());
        assertFalse(frame.hasPendingBindings());
    }

    /**
     * Each public final instance field must be non-null and must have at least one R.id through
     * idsOf. A View field must carry one of those ids and lie under the root. A binding field must
     * be its declared type's Impl class, rooted on a matching id inside the layout and registered
     * on its own root. Fields of any other type pass after the first two checks.
     */
    private static void checkFields(ViewDataBinding binding) throws Exception {
        View root = binding.getRoot();
        for (Field field : binding.getClass().getFields()) {
            int mod = field.getModifiers();
            // Non-final and static fields are skipped, so only final instance fields are checked.
            if (!Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                continue;
            }
            Object value = field.get(binding);
            // One layout configuration only: a view or include the binding names is always there.
            assertNotNull(field.getName() + " not found", value);
            List<Integer> ids = idsOf(field.getName());
            if (value instanceof View) {
                View view = (View) value;
                assertTrue(field.getName() + " has the wrong id", ids.contains(view.getId()));
                assertTrue(field.getName() + " is not in the layout", isWithin(view, root));
            } else if (value instanceof ViewDataBinding) {
                ViewDataBinding included = (ViewDataBinding) value;
                // E.g. a field declared as BannerLayoutBinding must hold a
                // BannerLayoutBindingImpl.
                assertEquals(field.getName(), field.getType().getName() + "Impl", included.getClass().getName());
                assertTrue(field.getName() + " root has the wrong id", ids.contains(included.getRoot().getId()));
                assertTrue(field.getName() + " is not in the layout", isWithin(included.getRoot(), root));
                assertSame(field.getName(), included, DataBindingUtil.getBinding(included.getRoot()));
            }
        }
    }

    /**
     * The R.ids a binding field may stand for: the id named like the field, and snake_case ids camel-cased to it
     * (both banner_title and bannerTitle exist, in different layouts).
     */
    private static List<Integer> idsOf(String fieldName) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Field id : R.id.class.getFields()) {
            // Matches a name either as it stands or camel-cased with a lower first letter, so
            // banner_title and bannerTitle both match field bannerTitle and one field can get two
            // ids.
            if (id.getName().equals(fieldName) || camel(id.getName(), false).equals(fieldName)) {
                ids.add(id.getInt(null));
            }
        }
        // A final field with no matching id fails here, whatever its type.
        assertFalse("no R.id for field " + fieldName, ids.isEmpty());
        return ids;
    }

    /**
     * Drops each underscore and upper-cases the letter after it; the first letter is upper-cased
     * only when upperFirst is set. banner_title gives bannerTitle, or BannerTitle with upperFirst.
     * Repeated or trailing underscores add nothing, and an empty name gives an empty string.
     */
    private static String camel(String snake, boolean upperFirst) {
        StringBuilder out = new StringBuilder();
        boolean upper = upperFirst;
        for (char c : snake.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    /**
     * Walks the parent chain starting from the view itself, so the root counts as within itself.
     * The walk stops once getParent returns something that is not a View, or null.
     */
    private static boolean isWithin(View view, View root) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
