package com.ralrobex.wanplus_api.bean;

import java.util.List;
import java.util.Objects;

/** The invitation's reward terms. */
public class InviteIntroduceBean extends BaseBean {
    public List<CompleteTerm> list;

    /** A term: when a friend has scratched card_num cards, the reward, and the first-time extra ("0": none). */
    public static class CompleteTerm {
        public String card_num;
        public String reward;
        public String first;

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof CompleteTerm)) {
                return false;
            }
            CompleteTerm term = (CompleteTerm) other;
            return Objects.equals(card_num, term.card_num) && Objects.equals(reward, term.reward)
                    && Objects.equals(first, term.first);
        }

        @Override
        public int hashCode() {
            return Objects.hash(card_num, reward, first);
        }
    }
}
