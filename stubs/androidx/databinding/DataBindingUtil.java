/*
 * Stand-in for the data-binding runtime, which Maven Central does not serve: inflates a layout into
 * its binding class, setting each public field to the view with the field's name as id.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class DataBindingUtil {

    /**
     * Reflection here; the real runtime uses a generated binding mapper.
     */
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        var res = root.getResources();
        String pkg = res.getResourcePackageName(layoutId), name = pkg + ".databinding.";
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            name += Character.toUpperCase(part.charAt(0)) + part.substring(1);
        }
        try {
            T binding = (T) Class.forName(name + "Binding").getConstructor(View.class).newInstance(root);
            for (Field field : binding.getClass().getFields()) {
                field.set(binding, root.findViewById(res.getIdentifier(field.getName(), "id", pkg)));
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
