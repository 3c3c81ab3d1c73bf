package org.dallania.xml.core.cmp;

/**
 * A schema component: type, declaration, group, model or constraint.
 */
public interface IComponent extends ISourceInfo {
}
