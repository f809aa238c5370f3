/*
 * Contract for a type exposing a typed value paired with a typed label.
 */
package cn.jalbeza.toolkit.domain;

public interface Enum<V, L> {
    V getValue();
    L getLabel();
}
