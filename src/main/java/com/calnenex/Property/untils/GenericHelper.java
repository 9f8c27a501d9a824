package com.calnenex.Property.untils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates MVP objects from the type arguments a class gives its generic base class:
 * a screen declared as {@code HomeFragment extends XBaseFragment<HomePresenter>} gets a new
 * HomePresenter, and a presenter declared as
 * {@code HomePresenter extends XBasePresenter<HomeContract.View, HomeModel>} gets a new HomeModel.
 */
public class GenericHelper {

    /**
     * Creates the presenter named by the first type argument of the owner's generic superclass and
     * hands the owner to it as its view (the presenter's field {@code view}, when it has one and
     * the owner fits its type).
     *
     * @return the new presenter, or null when the owner's class names no concrete presenter type
     * @throws IllegalStateException when the presenter class cannot be instantiated
     */
    public static <T> T newPresenter(Object owner) {
        T presenter = newTypeArgument(owner, 0);
        if (presenter != null) {
            setField(presenter, "view", owner);
        }
        return presenter;
    }

    /**
     * Instantiates, through its no-argument constructor, the class given as type argument number
     * {@code index} (0-based) by the nearest generic superclass of {@code obj}'s class that gives a
     * concrete class at that position.
     *
     * @return the new instance, or null when no superclass gives a concrete class there
     * @throws IllegalStateException when that class cannot be instantiated
     */
    @SuppressWarnings("unchecked")
    public static <T> T newTypeArgument(Object obj, int index) {
        if (obj == null) {
            return null;
        }
        Class<?> type = findTypeArgument(obj.getClass(), index);
        if (type == null || type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName() + " for " + obj.getClass().getName(), e);
        }
    }

    /**
     * Walks up from {@code clazz} and returns the class given at position {@code index} by the
     * first parameterized superclass whose argument there is concrete (a class or a parameterized
     * type, whose raw class is used); type variables are skipped so intermediate generic bases are
     * passed over.
     */
    public static Class<?> findTypeArgument(Class<?> clazz, int index) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (index >= 0 && index < args.length) {
                    Type arg = args[index];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    /**
     * Sets the first field called {@code name} found in {@code target}'s class or its superclasses,
     * if {@code value} fits its type. Returns whether it was set.
     */
    private static boolean setField(Object target, String name, Object value) {
        Class<?> current = target.getClass();
        while (current != null && current != Object.class) {
            try {
                Field field = current.getDeclaredField(name);
                if (Modifier.isStatic(field.getModifiers()) || !field.getType().isInstance(value)) {
                    return false;
                }
                field.setAccessible(true);
                field.set(target, value);
                return true;
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            } catch (IllegalAccessException e) {
                return false;
            }
        }
        return false;
    }
}
