/*
 * Serializable dictionary entry that can nest, because event_type_group holds another DictChild.
 * The two-argument constructor fills only id and name, leaving code, currency, description and the
 * group null. The no-argument one leaves every field null. No setters exist, so those extra fields
 * can only be filled from outside the class.
 */
package com.mellevo.acecamp.bean.dict;

import java.io.Serializable;

/**
 * One dictionary entry: an id/name pair, with the extra fields some lists carry.
 */
public class DictChild implements Serializable {
    private String id;
    private String name;
    private String code;
    private String currency;
    private String description;
    private DictChild event_type_group;

    public DictChild() {
    }

    public DictChild(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public DictChild getEvent_type_group() {
        return event_type_group;
    }
}
