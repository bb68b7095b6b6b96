/*
 * Helpers for reflective construction: one formats a description of a constructor, and the other
 * adds a hint to the message of an access failure.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectionSupport {
    public static ReflectionAccessor accessor;

    // Only no-argument constructors reach here.
    public static String describeConstructor(Constructor constructor) {
        Class owner = constructor.getDeclaringClass();
        // Yields the class name, "#", the simple name and "()"; for example, class C in package
        // a.b gives "a.b.C#C()".
        return owner.getName() + "#" + owner.getSimpleName() + "()";
    }

    // Named by string: the class is absent on Android.
    public static String troubleshootingHint(Exception e) {
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nIts package is not open to this code; open it (for example with --add-opens).";
        }
        // Any other exception gets an empty hint, so callers can always append the result; the
        // match is on the exact class name, so subclasses get no hint either.
        return "";
    }
}
