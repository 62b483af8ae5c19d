// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf;

import java.text.MessageFormat;

/**
 * Message keys of the runtime; each carries the pattern its arguments are formatted into.
 */
public enum ImfMsg {
    CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT("An aggregated object cannot be moved into a containment"),
    COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class("Could not retrieve property {0} for class {1}"),
    COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class("Could not set collection {0} of class {1}"),
    COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class("Could not set property {0} for class {1}"),
    GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT("Getters and setters are not permitted on a proxy object"),
    ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class("Illegal invocation of hasItems on the non-collection property {0} for class {1}"),
    MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL("Mandatory property {0} of {1} cannot be set to null"),
    NULL_IDENTITY_FOR_PROXY_OBJECT("A proxy object needs an identity"),
    PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS("A proxy object cannot be created for a {0} class"),
    THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package("The class {0} does not belong to the package {1}"),
    THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER("The class {0} is not a valid classifier"),
    THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER("The datatype {0} is not a valid classifier");

    private final String pattern;

    ImfMsg(String pattern) {
        this.pattern = pattern;
    }

    public static String getText(ImfMsg key) {
        return key.pattern;
    }

    /** Formats the key's pattern with the given arguments. */
    public static String format(ImfMsg key, Object... args) {
        return MessageFormat.format(key.pattern, args);
    }
}
