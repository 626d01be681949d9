package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the Ballerina runtime's union type; a union of one type and nil reads T?.
 */
public class BUnionType extends BType {
    private final List<Type> memberTypes;

    public BUnionType(Type... memberTypes) {
        super(memberTypes.length == 2 && memberTypes[1] == PredefinedTypes.TYPE_NULL ? memberTypes[0] + "?"
                : Arrays.stream(memberTypes).map(Type::getName).collect(Collectors.joining("|")));
        this.memberTypes = List.of(memberTypes);
    }

    public List<Type> getMemberTypes() {
        return memberTypes;
    }
}
