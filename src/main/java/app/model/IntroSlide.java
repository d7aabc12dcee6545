/*
 * Value class for one intro slide, holding a title, a description and an icon id. equals, hashCode
 * and toString all use these three fields. Two slides are equal when both strings match (two nulls
 * count as a match) and the icons are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class IntroSlide {

    public final String title;
    public final String desc;
    public final int icon;

    public IntroSlide(String title, String desc, int icon) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntroSlide) {
                IntroSlide slide = (IntroSlide)other;
                if (Intrinsics.areEqual(this.title, slide.title) && Intrinsics.areEqual(this.desc, slide.desc) && this.icon == slide.icon) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null string counts as 0. For example, null title, null desc and icon 5 give (0 * 31 + 0) *
     * 31 + 5 = 5.
     */
    @Override
    public int hashCode() {
        String value = this.title;
        int descHash = 0;
        int titleHash = value != null ? value.hashCode() : 0;
        int result = titleHash * 31;
        value = this.desc;
        if (value != null) {
            descHash = value.hashCode();
        }

        return (result + descHash) * 31 + this.icon;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("IntroSlide(title=").append(this.title);
        builder = builder.append(", desc=").append(this.desc);
        builder = builder.append(", icon=");
        return builder.append(this.icon).append(")").toString();
    }
}
