/*
 * Replacement of LitePal's query builder (org.litepal.guolindev:core 3.2.3), which no registry
 * serves: the records of a class that match the where conditions.
 */
package org.litepal;

import org.litepal.crud.Records;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Records.find(modelClass, conditions);
    }
}
