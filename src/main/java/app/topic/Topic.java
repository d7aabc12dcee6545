/*
 * Value class for one topic, holding its title, image and background resource ids, and a level.
 * equals compares all four fields (two null titles count as equal), and hashCode and toString use
 * the same four.
 */
package app.topic;

import kotlin.jvm.internal.Intrinsics;

public final class Topic {

    public final String title;
    /**
     * imageRes and bgRes can change after construction and take part in equals and hashCode, so
     * changing them alters equality and the hash.
     */
    public int imageRes;
    public int bgRes;
    public final int level;

    public Topic(String title, int imageRes, int bgRes, int level) {
        this.title = title;
        this.imageRes = imageRes;
        this.bgRes = bgRes;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Topic) {
                Topic topic = (Topic)other;
                if (Intrinsics.areEqual(this.title, topic.title) && this.imageRes == topic.imageRes && this.bgRes == topic.bgRes && this.level == topic.level) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Worked example: a null title counts as 0, so imageRes 1, bgRes 2 and level 3 give ((0 * 31 +
     * 1) * 31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        return (((titleHash * 31 + this.imageRes) * 31 + this.bgRes) * 31 + this.level);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Topic(title=").append(this.title);
        builder = builder.append(", imageRes=").append(this.imageRes);
        builder = builder.append(", bgRes=").append(this.bgRes);
        builder = builder.append(", level=");
        return builder.append(this.level).append(")").toString();
    }
}
