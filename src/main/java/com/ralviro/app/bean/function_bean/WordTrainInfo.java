/*
 * Holds one paper's data as a tree of mutable beans. The outer object carries paper, homework and
 * position numbers plus a DataBean, which lists QuestionsBean entries; each of those lists
 * InfosBean entries with their own tapescript and sound-parameter beans. No method computes
 * anything: every getter returns the stored field and every setter overwrites it, so a reader
 * walks getData(), then getQuestions(), then getInfos(). Nothing keeps the levels consistent, and
 * unset fields stay at Java defaults (0, false or null).
 */
package com.ralviro.app.bean.function_bean;

import java.util.List;

public class WordTrainInfo {
    /**
     * Independent of DataBean's own paper_id; nothing here copies one into the other, so the two
     * can disagree when only one is set.
     */
    private int paper_id;
    private DataBean data;
    /**
     * No bounds check ties qs_index or info_index to the sizes of the questions or infos lists, so
     * a caller using them as list positions must check the range itself.
     */
    private int qs_index;
    private int homework_id;
    /**
     * Defaults to 0 when never set, which reads the same as a real value of 0.
     */
    private int info_index;

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    /**
     * Returns the stored DataBean reference itself, or null if none was set, so changes made
     * through the result show up in this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 both when set to 0 and when never set; the bean cannot tell these apart.
     */
    public int getQs_index() {
        return qs_index;
    }

    public void setQs_index(int qs_index) {
        this.qs_index = qs_index;
    }

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getInfo_index() {
        return info_index;
    }

    public void setInfo_index(int info_index) {
        this.info_index = info_index;
    }

    /**
     * Paper-level record of descriptive strings and numbers plus the question list; its private
     * fields are reached only through the accessors below.
     */
    public static class DataBean {

        private int paper_id;
        private String sound_source;
        /**
         * Typed int here while Homework stores cat as a String, so moving a value between the two
         * needs a parse or a conversion to text.
         */
        private int cat;
        private String paper_name;
        private String right_prompt_tone;
        private String false_prompt_tone;
        private int version;
        private int manager_id;
        /**
         * Kept as a raw string; nothing in this class parses or validates it.
         */
        private String time;


        /**
         * Stays null until setQuestions runs, because no empty list is created by default.
         */
        private List<QuestionsBean> questions;

        public int getPaper_id() {
            return paper_id;
        }

        public void setPaper_id(int paper_id) {
            this.paper_id = paper_id;
        }

        /**
         * Paper-level value; QuestionsBean and InfosBean each keep their own sound_source, and
         * none of them falls back to this one.
         */
        public String getSound_source() {
            return sound_source;
        }

        public void setSound_source(String sound_source) {
            this.sound_source = sound_source;
        }

        public String getPaper_name() {
            return paper_name;
        }

        public void setPaper_name(String paper_name) {
            this.paper_name = paper_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The right and false prompt tone strings are only stored and returned; no code here acts
         * on them.
         */
        public String getRight_prompt_tone() {
            return right_prompt_tone;
        }

        public void setRight_prompt_tone(String right_prompt_tone) {
            this.right_prompt_tone = right_prompt_tone;
        }

        public String getFalse_prompt_tone() {
            return false_prompt_tone;
        }

        public void setFalse_prompt_tone(String false_prompt_tone) {
            this.false_prompt_tone = false_prompt_tone;
        }

        public int getCat() {
            return cat;
        }

        public void setCat(int cat) {
            this.cat = cat;
        }

        /**
         * An int that defaults to 0 when the data never supplies it.
         */
        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getManager_id() {
            return manager_id;
        }

        public void setManager_id(int manager_id) {
            this.manager_id = manager_id;
        }


        /**
         * Hands back the live list, not a copy: adding or removing through the result changes this
         * bean, and null means no list was ever set.
         */
        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        /**
         * Stores the caller's list reference as is, so later edits the caller makes to that list
         * are visible here.
         */
        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * One question with its text, a sort value, media strings and its InfosBean sub-items; the
         * fields it shares by name with InfosBean are separate values at each level.
         */
        public static class QuestionsBean {

            private String content;
            /**
             * Only stored: the questions list is never reordered by it, so list order and sort
             * order can differ unless the caller sorts.
             */
            private int sort;
            private String sound_source;

            private int hang;
            private int qs_id;
            private String content_source_video;
            private List<InfosBean> infos;
            /**
             * The wildcard type means elements are read only as Object, and nothing but null can
             * be added through this reference.
             */
            private List<?> controller;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getSound_source() {
                return sound_source;
            }

            public void setSound_source(String sound_source) {
                this.sound_source = sound_source;
            }

            /**
             * A plain int with no range check, 0 when unset.
             */
            public int getHang() {
                return hang;
            }

            public void setHang(int hang) {
                this.hang = hang;
            }

            public int getQs_id() {
                return qs_id;
            }

            public void setQs_id(int qs_id) {
                this.qs_id = qs_id;
            }

            public String getContent_source_video() {
                return content_source_video;
            }

            public void setContent_source_video(String content_source_video) {
                this.content_source_video = content_source_video;
            }


            /**
             * Returns the live infos list, or null if it was never set, so callers must null-check
             * before iterating.
             */
            public List<InfosBean> getInfos() {
                return infos;
            }

            public void setInfos(List<InfosBean> infos) {
                this.infos = infos;
            }

            public List<?> getController() {
                return controller;
            }

            public void setController(List<?> controller) {
                this.controller = controller;
            }

            /**
             * One sub-item of a question, holding content, timing seconds, a repeat count, a
             * keyword, items, tapescripts and sound parameters; sort, sound_source,
             * content_source_video and controller here are its own, not read from the parent
             * question.
             */
            public static class InfosBean {


                private String content_source_img;

                private int info_id;
                private int type;
                /**
                 * Declared as Object, so whatever getContent returns must be checked and cast, for
                 * example with instanceof ContentBean, before it is used as one.
                 */
                private Object content;
                private TestPointBean test_point;
                private List<?> items;
                private String sound_source;
                private SoundParmBean sound_parm;
                /**
                 * The prepare, ready and answer second counts are stored as given; no check keeps
                 * them non-negative.
                 */
                private int prepare_second;
                private String content_source_video;
                private int ready_second;
                private int answer_second;
                private String keyword;
                /**
                 * No minimum is enforced, and 0 is also the default when the value is absent.
                 */
                private int repet_times;
                private List<?> controller;
                private TapescriptsBean tapescripts;
                /**
                 * Reads false when never set, the same as an explicit false.
                 */
                private boolean has_item_controller;
                private int sort;
                private String content_source_sound;

                public String getKeyword() {
                    return keyword;
                }

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public Object getContent() {
                    return content;
                }

                /**
                 * Narrower than the field type: this setter accepts only a ContentBean or null,
                 * although the getter returns Object.
                 */
                public void setContent(ContentBean content) {
                    this.content = content;
                }

                public int getPrepare_second() {
                    return prepare_second;
                }

                public void setPrepare_second(int prepare_second) {
                    this.prepare_second = prepare_second;
                }

                public int getAnswer_second() {
                    return answer_second;
                }

                public void setAnswer_second(int answer_second) {
                    this.answer_second = answer_second;
                }

                public int getInfo_id() {
                    return info_id;
                }

                public void setInfo_id(int info_id) {
                    this.info_id = info_id;
                }

                /**
                 * Returns null when no test point was set.
                 */
                public TestPointBean getTest_point() {
                    return test_point;
                }

                public void setTest_point(TestPointBean test_point) {
                    this.test_point = test_point;
                }

                public String getSound_source() {
                    return sound_source;
                }

                public void setSound_source(String sound_source) {
                    this.sound_source = sound_source;
                }

                /**
                 * Returns null when no sound parameters were set, so check it before reading
                 * refText or the other values.
                 */
                public SoundParmBean getSound_parm() {
                    return sound_parm;
                }

                public void setSound_parm(SoundParmBean sound_parm) {
                    this.sound_parm = sound_parm;
                }

                public String getContent_source_video() {
                    return content_source_video;
                }

                public void setContent_source_video(String content_source_video) {
                    this.content_source_video = content_source_video;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }


                public String getContent_source_img() {
                    return content_source_img;
                }

                public void setContent_source_img(String content_source_img) {
                    this.content_source_img = content_source_img;
                }

                public int getRepet_times() {
                    return repet_times;
                }

                public void setRepet_times(int repet_times) {
                    this.repet_times = repet_times;
                }

                /**
                 * Uses the is prefix allowed for boolean bean accessors, so bean introspection
                 * names the property has_item_controller.
                 */
                public boolean isHas_item_controller() {
                    return has_item_controller;
                }

                public void setHas_item_controller(boolean has_item_controller) {
                    this.has_item_controller = has_item_controller;
                }

                public int getReady_second() {
                    return ready_second;
                }

                public void setReady_second(int ready_second) {
                    this.ready_second = ready_second;
                }

                public String getContent_source_sound() {
                    return content_source_sound;
                }

                public void setContent_source_sound(String content_source_sound) {
                    this.content_source_sound = content_source_sound;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * Returns null when no tapescripts were set.
                 */
                public TapescriptsBean getTapescripts() {
                    return tapescripts;
                }

                public void setTapescripts(TapescriptsBean tapescripts) {
                    this.tapescripts = tapescripts;
                }

                public List<?> getController() {
                    return controller;
                }

                public void setController(List<?> controller) {
                    this.controller = controller;
                }

                /**
                 * Returns the stored list itself; its elements come back only as Object and must
                 * be cast by the caller.
                 */
                public List<?> getItems() {
                    return items;
                }

                public void setItems(List<?> items) {
                    this.items = items;
                }

                /**
                 * Declares no members, so an instance carries no data beyond its type.
                 */
                public static class ContentBean {

                }

                /**
                 * Like ContentBean it has no fields or methods, so test_point can only show
                 * whether a value is present (non-null) or absent.
                 */
                public static class TestPointBean {

                }

                /**
                 * Holds two strings, example and Chinese, each with its own getter and setter.
                 */
                public static class TapescriptsBean {
                    private String example;
                    private String Chinese;

                    public String getExample() {
                        return example;
                    }

                    public void setExample(String example) {
                        this.example = example;
                    }

                    public String getChinese() {
                        return Chinese;
                    }

                    public void setChinese(String chinese) {
                        // Works without this. because the parameter chinese and the field Chinese
                        // differ in case; naming the parameter Chinese would assign it to itself
                        // and leave the field unchanged.
                        Chinese = chinese;
                    }
                }


                //语音内容
                public static class SoundParmBean {

                    /**
                     * Typed int, and its setter takes an int too, so it holds a number, not text.
                     */
                    private int attachAudioUrl;
                    private String refText;
                    /**
                     * A double with no range check; any value passed in is kept.
                     */
                    private double precision;
                    /**
                     * rank and coreType are stored unchanged and are never checked against a set
                     * of allowed values here.
                     */
                    private int rank;
                    private String coreType;
                    /**
                     * Defaults to 0 when not supplied.
                     */
                    private int evalTime;

                    public int getAttachAudioUrl() {
                        return attachAudioUrl;
                    }

                    public void setAttachAudioUrl(int attachAudioUrl) {
                        this.attachAudioUrl = attachAudioUrl;
                    }

                    public String getRefText() {
                        return refText;
                    }

                    public void setRefText(String refText) {
                        this.refText = refText;
                    }

                    public double getPrecision() {
                        return precision;
                    }

                    public void setPrecision(double precision) {
                        this.precision = precision;
                    }

                    public int getRank() {
                        return rank;
                    }

                    public void setRank(int rank) {
                        this.rank = rank;
                    }

                    public String getCoreType() {
                        return coreType;
                    }

                    public void setCoreType(String coreType) {
                        this.coreType = coreType;
                    }

                    public int getEvalTime() {
                        return evalTime;
                    }

                    public void setEvalTime(int evalTime) {
                        this.evalTime = evalTime;
                    }
                }
            }


        }


    }
}
