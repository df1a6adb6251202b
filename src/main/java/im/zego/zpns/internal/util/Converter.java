package im.zego.zpns.internal.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class Converter {

    /**
     * Every instance field of the object and its superclasses by name; a subclass field hides a
     * superclass field of the same name.
     */
    public static Map<String, Object> ObjectToMap(Object object) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<>();
        // Starts at the object's own class and stops before Object, so a subclass field is seen
        // first and wins. A null object throws at getClass.
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static fields belong to the class, not the object, so they are left out.
                if (Modifier.isStatic(field.getModifiers()) || map.containsKey(field.getName())) {
                    continue;
                }
                // Needed so that private fields can be read as well.
                field.setAccessible(true);
                map.put(field.getName(), field.get(object));
            }
        }
        return map;
    }
}
