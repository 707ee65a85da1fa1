/*
 * Three optional init hooks, each empty unless an implementer overrides it.
 */
package site.evroria.hutzdog.yaqol.util;

public interface ILifecycle {
    default void init() {
    }

    default void initClient() {
    }

    default void initCommon() {
    }
}
