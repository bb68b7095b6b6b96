/*
 * Creates instances reflectively: depending on kind, target is either a Constructor or a Class,
 * and each construct call returns a new object.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class ReflectiveFactory implements InstanceFactory {
    public int kind;
    public Object target;

    public ReflectiveFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 10 calls the no-argument constructor; 11 allocates the class without running one.
    @Override
    public Object construct() {
        try {
            switch (this.kind) {
                case 10:
                    return ((Constructor) this.target).newInstance();
                // Every kind other than 10 takes this path and treats target as the Class to
                // allocate; because no constructor runs, all fields keep their default values.
                default:
                    // Unsafe is reached only through reflection, via its private theUnsafe field,
                    // which is why setAccessible is needed before reading it.
                    Class unsafeClass = Class.forName("sun.misc.Unsafe");
                    Field field = unsafeClass.getDeclaredField("theUnsafe");
                    field.setAccessible(true);
                    return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), this.target);
            }
        } catch (ReflectiveOperationException e) {
            // Checked reflective failures, including an exception thrown inside the constructor
            // (wrapped as InvocationTargetException), become one unchecked error that names the
            // target.
            throw new RuntimeException("Unable to create instance of " + this.target, e);
        }
    }
}
