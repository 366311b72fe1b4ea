/*
 * Four analytics content categories, each carrying a label that toString returns instead of the
 * constant name; for example, RESEARCH_TOOLS gives "ResearchTools".
 */
package com.evvidor.galdevia.cyriria.model;

public enum AnalyticsContentType {
    ARTICLE("Article"),
    RESEARCH_TOOLS("ResearchTools"),
    SUMMARIES("Summaries"),
    CUSTOMER_RESOURCE("CustomerResource");

    private final String name;

    AnalyticsContentType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
