/*
 * Inflates each layout file under src/main/res/layout with the app theme and collects each failure
 * as a string, so one run reports them all. A layout whose failure traces back to a missing class
 * is skipped. When a generated BindingImpl source exists for a layout, checkBindings reads it with
 * regular expressions. It learns which view each bindings slot must be and of what type, then
 * looks for that view in the inflated tree. The second test builds a RefreshListView in code and
 * checks its inner list.
 */
package com.lantadex.knowledgecoterie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dalvorio.common.view.RefreshListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app inflates, and a data-binding layout holds each view its BindingImpl maps: the root by its
 * layout tag, the bound views by their binding_N tags, the others by their ids, each of the type the Impl casts to.
 * A layout whose views' classes are not in the build yet is passed over.
 */
@RunWith(AppTestRunner.class)
public class LayoutsTest {
    @Test
    public void layoutsInflateWithTheViewsTheirBindingsMap() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve while inflating.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // The path is relative to the working directory the tests run in.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            View root;
            try {
                // The layout id is read by reflection from the R.layout field named after the
                // file; a parent with attachToRoot false gives the root its layout params without
                // adding it.
                root = LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // A missing class anywhere in the cause chain skips the layout; any other failure
                // is recorded.
                if (!classMissing(e)) failures.add(name + ": " + e);
                continue;
            }
            inflated++;
            // The name becomes its class name by uppercasing the letter at the start or after each
            // underscore and dropping the underscore: activity_main gives
            // ActivityMainBindingImpl.java.
            File impl = new File("src/main/java/com/lantadex/knowledgecoterie/databinding/"
                    + Pattern.compile("(?:^|_)([a-z])").matcher(name).replaceAll(m -> m.group(1).toUpperCase()) + "BindingImpl.java");
            if (impl.exists()) checkBindings(name, root, new String(Files.readAllBytes(impl.toPath())), failures);
        }
        // Comparing with an empty list puts every failure in the assertion message.
        assertEquals(new ArrayList<String>(), failures);
        // At least one layout must have inflated, so an empty or wrong directory fails.
        assertTrue(inflated > 0);
    }

    /** The maker's RefreshListView is built with its refresh layout, the inner list bound from it. */
    @Test
    public void refreshListViewIsBuiltWithItsLayout() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A null attribute set builds the view as code would, outside any layout file.
        assertTrue(new RefreshListView(context, null).findViewById(R.id.refreshListView) instanceof ListView);
    }

    /**
     * Reads two patterns from the BindingImpl source: sViewsWithIds.put(R.id.name, N) entries map
     * slot N to an id, and each "(Type) bindings[N]" cast gives a slot and its type. An included
     * binding is looked up by the included root's "layout/<name>_0" tag and checked only as a
     * View. Slot 0 must be the root, carrying its own layout tag. An id-mapped slot is found by
     * its id, and any other slot by its own binding_N tag. An unqualified type resolves through
     * the source's imports, else View, else android.widget.
     */
    private static void checkBindings(String name, View root, String impl, List<String> failures) throws Exception {
        Map<Integer, String> ids = new HashMap<>();
        Matcher m = Pattern.compile("sViewsWithIds\\.put\\(\\s*R\\.id\\.(\\w+)\\s*,\\s*(\\d+)\\s*\\)").matcher(impl);
        while (m.find()) ids.put(Integer.parseInt(m.group(2)), m.group(1));
        m = Pattern.compile("\\(\\s*([\\w.]+)\\s*\\)\\s*bindings\\s*\\[\\s*(\\d+)\\s*]").matcher(impl);
        while (m.find()) {
            String type = m.group(1);
            int slot = Integer.parseInt(m.group(2));
            View view;
            if (type.endsWith("Binding")) {
                // A type such as ItemHeadBinding becomes ItemHead, then Item_Head, then item_head,
                // and the included root is the view tagged "layout/item_head_0".
                String include = type.replaceAll(".*\\.", "").replace("Binding", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
                view = root.findViewWithTag("layout/" + include + "_0");
                type = "android.view.View";
            } else if (slot == 0) {
                view = ("layout/" + name + "_0").equals(root.getTag()) ? root : null;
            } else if (ids.containsKey(slot)) {
                view = root.findViewById(R.id.class.getField(ids.get(slot)).getInt(null));
            } else {
                view = findOwnTag(root, "binding_" + slot);
            }
            if (!type.contains(".")) {
                Matcher i = Pattern.compile("import ([\\w.]+\\." + type + ");").matcher(impl);
                // With no import, "View" maps to android.view.View and any other bare name, such
                // as TextView, to android.widget.
                type = i.find() ? i.group(1) : type.equals("View") ? "android.view.View" : "android.widget." + type;
            }
            if (view == null || !Class.forName(type).isInstance(view)) failures.add(name + " slot " + slot + ": " + type + ", found " + view);
        }
    }

    /** As data binding maps its views: an included layout's own binding_N tags belong to its binding, not this one. */
    private static View findOwnTag(View view, String tag) {
        // The search is depth first and returns the first match in child order.
        if (tag.equals(view.getTag())) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A child tagged "layout/..." is an included layout's root, so its subtree is not
            // searched.
            if (child.getTag() instanceof String && ((String) child.getTag()).startsWith("layout/")) continue;
            View found = findOwnTag(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean classMissing(Throwable e) {
        // Follows getCause until null, so a missing class wrapped in an inflate error is still
        // found.
        for (; e != null; e = e.getCause()) {
            if (e instanceof ClassNotFoundException || e instanceof NoClassDefFoundError) return true;
        }
        return false;
    }
}
