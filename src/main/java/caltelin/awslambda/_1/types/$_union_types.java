/*
 * Declares the union type holder, which has no members and does nothing.
 */
package caltelin.awslambda._1.types;

public class $_union_types {

}
