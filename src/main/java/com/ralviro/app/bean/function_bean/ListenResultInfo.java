/*
 * Models one listening paper result as plain getter and setter beans with no logic of their own.
 * The root holds a status code, a message, an error string and an outer data layer; that layer
 * holds homework and paper ids, two int positions and the paper itself, whose questions carry
 * infos, and whose infos carry items with answers. Controller entries sit at both question and
 * info level using two near-identical types, and sound settings use two same-shaped types at info
 * and item level. No method checks consistency between levels, so ids, positions and flags agree
 * only if whoever fills the tree sets them that way.
 */
package com.ralviro.app.bean.function_bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a listening paper result. It nests top-down: the paper, its questions, each
 * question's infos, then each info's items and answers. Every nested bean, MetaBean included,
 * implements Serializable, so the whole tree can be passed as one Serializable extra.
 */
public class ListenResultInfo implements Serializable{


    /**
     * MetaBean is Serializable, so this field can be written along with the rest of the object
     * when it is Java-serialized.
     */
    private MetaBean meta;

    /**
     * Stored as given and 0 when never set; none of the beans here read it or attach meaning to
     * any value.
     */
    private int code;
    /**
     * Outer data layer; the paper sits one level deeper under DataBeanX's own field also named
     * data, so reaching the questions takes getData().getData().getQuestions().
     */
    private DataBeanX data;
    /**
     * msg and errors are independent Strings, null unless set, and nothing here ties either of
     * them to the value of code.
     */
    private String msg;
    private String errors;

    /**
     * Because MetaBean declares no fields, a non-null result tells only that some meta object was
     * set, not anything about its contents.
     */
    public MetaBean getMeta() {
        return meta;
    }

    /**
     * Keeps the reference as passed; null is accepted and simply clears the meta.
     */
    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBeanX itself, not a copy, so changes made through it are changes to
     * this response.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        // Stores the caller's object by reference; later edits to it stay visible here, and
        // serializing this response walks into it.
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    /**
     * Middle layer between the response and the paper: homework and paper ids, two int positions
     * and the paper bean.
     */
    public static class DataBeanX implements Serializable{

        /**
         * Shares its name with DataBean.paper_id one level down but is a distinct field; setting
         * one never changes the other.
         */
        private int paper_id;
        private int homework_id;
        /**
         * qs_index and info_index are bare ints that default to 0; nothing here checks them
         * against the sizes of the questions or infos lists, so code that indexes those lists with
         * them must range-check first.
         */
        private int qs_index;
        private int info_index;
        private DataBean data;

        public int getPaper_id() {
            return paper_id;
        }

        public void setPaper_id(int paper_id) {
            this.paper_id = paper_id;
        }

        public int getHomework_id() {
            return homework_id;
        }

        public void setHomework_id(int homework_id) {
            this.homework_id = homework_id;
        }

        public int getQs_index() {
            return qs_index;
        }

        public void setQs_index(int qs_index) {
            this.qs_index = qs_index;
        }

        public int getInfo_index() {
            return info_index;
        }

        public void setInfo_index(int info_index) {
            this.info_index = info_index;
        }

        /**
         * Null until setData runs, so a chain such as getData().getData().getQuestions() throws
         * NullPointerException at the first layer left unset.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Paper layer: ids, a name, a category int, a sound source, a time kept as text, a version
         * and the question list.
         */
        public static class DataBean implements Serializable{

            private int paper_id;
            private String paper_name;
            private int manager_id;
            private int cat;
            private String sound_source;
            /**
             * time stays a String; no parsing or format check happens here.
             */
            private String time;
            private int version;
            private int controller_id;
            /**
             * The field type is the List interface, which does not extend Serializable, so the
             * list set here must be a Serializable implementation such as ArrayList, with
             * Serializable elements, or serializing the tree fails.
             */
            private List<QuestionsBean> questions;

            public int getPaper_id() {
                return paper_id;
            }

            public void setPaper_id(int paper_id) {
                this.paper_id = paper_id;
            }

            public String getPaper_name() {
                return paper_name;
            }

            public void setPaper_name(String paper_name) {
                this.paper_name = paper_name;
            }

            public int getManager_id() {
                return manager_id;
            }

            public void setManager_id(int manager_id) {
                this.manager_id = manager_id;
            }

            public int getCat() {
                return cat;
            }

            public void setCat(int cat) {
                this.cat = cat;
            }

            public String getSound_source() {
                return sound_source;
            }

            public void setSound_source(String sound_source) {
                this.sound_source = sound_source;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public int getController_id() {
                return controller_id;
            }

            public void setController_id(int controller_id) {
                this.controller_id = controller_id;
            }

            /**
             * Returns the live list or null; null and an empty list are distinct cases, and adding
             * to the returned list changes this paper.
             */
            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            /**
             * Replaces the whole list reference; it does not merge with any list already held.
             */
            public void setQuestions(List<QuestionsBean> questions) {
                this.questions = questions;
            }

            /**
             * Question layer: id, content, sort key, sound and video sources, spareTxt, hang, its
             * infos and its own controller entries.
             */
            public static class QuestionsBean implements Serializable{

                /**
                 * Defaults to 0 when never set; nothing here checks that ids are unique within the
                 * questions list.
                 */
                private int qs_id;
                private String content;
                /**
                 * sort is only stored; list order and this key are not tied together here, so a
                 * list in one order may carry sort values in another.
                 */
                private int sort;
                private String sound_source;
                /**
                 * Media source fields here, as on the lower layers, are plain Strings with no
                 * format check; null means never set.
                 */
                private String content_source_video;
                private String spareTxt;
                /**
                 * hang is an int with no meaning attached here, defaulting to 0.
                 */
                private int hang;
                private List<InfosBean> infos;
                /**
                 * Element type is ControllerBeanX, not the info-level ControllerBean, so entries
                 * cannot move between a question's and an info's controller lists without
                 * conversion.
                 */
                private  List<ControllerBeanX> controller;

                public int getQs_id() {
                    return qs_id;
                }

                public void setQs_id(int qs_id) {
                    this.qs_id = qs_id;
                }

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

                public String getContent_source_video() {
                    return content_source_video;
                }

                public void setContent_source_video(String content_source_video) {
                    this.content_source_video = content_source_video;
                }

                public String getSpareTxt() {
                    return spareTxt;
                }

                public void setSpareTxt(String spareTxt) {
                    this.spareTxt = spareTxt;
                }

                public int getHang() {
                    return hang;
                }

                public void setHang(int hang) {
                    this.hang = hang;
                }

                /**
                 * Returns the live infos list or null; adding to it changes this question.
                 */
                public List<InfosBean> getInfos() {
                    return infos;
                }

                public void setInfos(List<InfosBean> infos) {
                    this.infos = infos;
                }

                /**
                 * Returns the live question-level controller list, or null when never set.
                 */
                public List<ControllerBeanX> getController() {
                    return controller;
                }

                public void setController(List<ControllerBeanX> controller) {
                    this.controller = controller;
                }

                /**
                 * Question-level controller entry; its fields match ControllerBean one for one
                 * except that txt is a String here.
                 */
                public static class ControllerBeanX implements Serializable{

                    private String media;
                    /**
                     * pic, second_cat and second are typed Object, so any value can be stored, but
                     * Java serialization of the tree throws NotSerializableException if one holds
                     * a non-Serializable object.
                     */
                    private Object pic;
                    private String txt;
                    private Object second_cat;
                    private Object second;
                    /**
                     * canjump and commit default to false, so an entry that never set them reads
                     * as false rather than unknown.
                     */
                    private boolean canjump;
                    private String tips;
                    /**
                     * type and media_type are plain ints defaulting to 0; no constants are defined
                     * here, so 0 cannot be told apart from unset.
                     */
                    private int type;
                    private boolean commit;
                    private int media_type;

                    public int getMedia_type() {
                        return media_type;
                    }

                    public void setMedia_type(int media_type) {
                        this.media_type = media_type;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }


                    public String getTips() {
                        return tips;
                    }

                    public void setTips(String tips) {
                        this.tips = tips;
                    }

                    public String getMedia() {
                        return media;
                    }

                    public void setMedia(String media) {
                        this.media = media;
                    }

                    public Object getPic() {
                        return pic;
                    }

                    public void setPic(Object pic) {
                        this.pic = pic;
                    }

                    public String getTxt() {
                        return txt;
                    }

                    public void setTxt(String txt) {
                        this.txt = txt;
                    }

                    public Object getSecond_cat() {
                        return second_cat;
                    }

                    public void setSecond_cat(Object second_cat) {
                        this.second_cat = second_cat;
                    }

                    public Object getSecond() {
                        return second;
                    }

                    public void setSecond(Object second) {
                        this.second = second;
                    }

                    public boolean isCanjump() {
                        return canjump;
                    }

                    public void setCanjump(boolean canjump) {
                        this.canjump = canjump;
                    }

                    public boolean isCommit() {
                        return commit;
                    }

                    public void setCommit(boolean commit) {
                        this.commit = commit;
                    }
                }

                /**
                 * Info layer under a question: content and tapescripts, timing ints, media
                 * sources, the item list, its own ControllerBean list, a SoundParmBean and a
                 * TestPointBean.
                 */
                public static class InfosBean implements Serializable{

                    /**
                     * Defaults to 0; uniqueness among a question's infos is not checked here.
                     */
                    private int info_id;
                    private String content;
                    /**
                     * tapescripts is a String at this level but an Object in ItemsBean, so code
                     * reading both layers must not assume one type.
                     */
                    private String tapescripts;
                    /**
                     * keyword is Object both here and in ItemsBean; whatever is stored must be
                     * Serializable for the tree to serialize.
                     */
                    private Object keyword;
                    private int type;
                    private int sort;
                    /**
                     * prepare_second, answer_second, repet_times and ready_second are stored as
                     * given, default 0, with no sign or range check, so zero or negative values
                     * pass straight through.
                     */
                    private int prepare_second;
                    private int answer_second;
                    private int repet_times;
                    private String sound_source;
                    private int ready_second;
                    private String content_source_sound;
                    private String content_source_img;
                    private String content_source_video;
                    /**
                     * This flag is stored separately from the items' controller lists; nothing
                     * here keeps it in step with whether any item actually has controller entries.
                     */
                    private boolean has_item_controller;
                    /**
                     * Typed SoundParmBean; ItemsBean uses SoundParmBeanX, which has the same
                     * single int field but is a different class.
                     */
                    private SoundParmBean sound_parm;
                    private List<ItemsBean> items;
                    /**
                     * TestPointBean has no fields, so this field can only record null versus
                     * non-null.
                     */
                    private TestPointBean test_point;
                    private List<ControllerBean> controller;

                    public TestPointBean getTest_point() {
                        return test_point;
                    }

                    public void setTest_point(TestPointBean test_point) {
                        this.test_point = test_point;
                    }

                    public SoundParmBean getSound_parm() {
                        return sound_parm;
                    }

                    public void setSound_parm(SoundParmBean sound_parm) {
                        this.sound_parm = sound_parm;
                    }

                    public int getInfo_id() {
                        return info_id;
                    }

                    public void setInfo_id(int info_id) {
                        this.info_id = info_id;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getTapescripts() {
                        return tapescripts;
                    }

                    public void setTapescripts(String tapescripts) {
                        this.tapescripts = tapescripts;
                    }

                    public Object getKeyword() {
                        return keyword;
                    }

                    public void setKeyword(Object keyword) {
                        this.keyword = keyword;
                    }

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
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

                    public int getRepet_times() {
                        return repet_times;
                    }

                    public void setRepet_times(int repet_times) {
                        this.repet_times = repet_times;
                    }

                    public String getSound_source() {
                        return sound_source;
                    }

                    public void setSound_source(String sound_source) {
                        this.sound_source = sound_source;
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

                    public String getContent_source_img() {
                        return content_source_img;
                    }

                    public void setContent_source_img(String content_source_img) {
                        this.content_source_img = content_source_img;
                    }

                    public String getContent_source_video() {
                        return content_source_video;
                    }

                    public void setContent_source_video(String content_source_video) {
                        this.content_source_video = content_source_video;
                    }

                    public boolean isHas_item_controller() {
                        return has_item_controller;
                    }

                    public void setHas_item_controller(boolean has_item_controller) {
                        this.has_item_controller = has_item_controller;
                    }

                    /**
                     * Returns the live item list or null; items may themselves hold null answers
                     * lists, so each level needs its own null check when walking down.
                     */
                    public List<ItemsBean> getItems() {
                        return items;
                    }

                    public void setItems(List<ItemsBean> items) {
                        this.items = items;
                    }

                    /**
                     * Returns the live ControllerBean list or null, separate from each item's own
                     * controller list.
                     */
                    public List<ControllerBean> getController() {
                        return controller;
                    }

                    public void setController(List<ControllerBean> controller) {
                        this.controller = controller;
                    }

                    /**
                     * Declares no fields, so an instance carries no data and serializing it
                     * records only its class.
                     */
                    public static class TestPointBean implements Serializable{}
                    public static class SoundParmBean implements Serializable{

                        /**
                         * attachAudioUrl is an int, not a String; it holds whatever int was set
                         * and defaults to 0.
                         */
                        private int attachAudioUrl;

                        public int getAttachAudioUrl() {
                            return attachAudioUrl;
                        }

                        public void setAttachAudioUrl(int attachAudioUrl) {
                            this.attachAudioUrl = attachAudioUrl;
                        }
                    }

                    /**
                     * Item layer under an info: content, score, timing ints, media sources, a
                     * SoundParmBeanX, its answers and an untyped controller list.
                     */
                    public static class ItemsBean implements Serializable{

                        /**
                         * Defaults to 0 when never set; uniqueness among an info's items is not
                         * checked here.
                         */
                        private int item_id;
                        private String content;
                        private Object tapescripts;
                        private Object keyword;
                        private int sort;
                        /**
                         * score is a double, so fractional values such as 0.5 are kept; nothing
                         * here sums item scores.
                         */
                        private double score;
                        private int prepare_second;
                        private int answer_second;
                        /**
                         * sound_second exists only at item level, beside the prepare_second and
                         * answer_second timings it shares with InfosBean.
                         */
                        private int sound_second;
                        private int repet_times;
                        private String sound_source;
                        private String content_source_sound;
                        private String content_source_img;
                        private String content_source_video;
                        private SoundParmBeanX sound_parm;
                        private List<AnswersBean> answers;
                        /**
                         * List<?> lets the setter take a list of any element type, but reads yield
                         * only Object, so callers must cast; the list and each element must be
                         * Serializable for the tree to serialize.
                         */
                        private List<?> controller;

                        public SoundParmBeanX getSound_parm() {
                            return sound_parm;
                        }

                        public void setSound_parm(SoundParmBeanX sound_parm) {
                            this.sound_parm = sound_parm;
                        }

                        public int getItem_id() {
                            return item_id;
                        }

                        public void setItem_id(int item_id) {
                            this.item_id = item_id;
                        }

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }

                        public Object getTapescripts() {
                            return tapescripts;
                        }

                        public void setTapescripts(Object tapescripts) {
                            this.tapescripts = tapescripts;
                        }

                        public Object getKeyword() {
                            return keyword;
                        }

                        public void setKeyword(Object keyword) {
                            this.keyword = keyword;
                        }

                        public int getSort() {
                            return sort;
                        }

                        public void setSort(int sort) {
                            this.sort = sort;
                        }

                        public double getScore() {
                            return score;
                        }

                        public void setScore(double score) {
                            this.score = score;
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

                        public int getSound_second() {
                            return sound_second;
                        }

                        public void setSound_second(int sound_second) {
                            this.sound_second = sound_second;
                        }

                        public int getRepet_times() {
                            return repet_times;
                        }

                        public void setRepet_times(int repet_times) {
                            this.repet_times = repet_times;
                        }

                        public String getSound_source() {
                            return sound_source;
                        }

                        public void setSound_source(String sound_source) {
                            this.sound_source = sound_source;
                        }

                        public String getContent_source_sound() {
                            return content_source_sound;
                        }

                        public void setContent_source_sound(String content_source_sound) {
                            this.content_source_sound = content_source_sound;
                        }

                        public String getContent_source_img() {
                            return content_source_img;
                        }

                        public void setContent_source_img(String content_source_img) {
                            this.content_source_img = content_source_img;
                        }

                        public String getContent_source_video() {
                            return content_source_video;
                        }

                        public void setContent_source_video(String content_source_video) {
                            this.content_source_video = content_source_video;
                        }

                        /**
                         * Returns the live answers list or null; more than one entry may have
                         * is_right set, since nothing here limits it.
                         */
                        public List<AnswersBean> getAnswers() {
                            return answers;
                        }

                        public void setAnswers(List<AnswersBean> answers) {
                            this.answers = answers;
                        }

                        public List<?> getController() {
                            return controller;
                        }

                        public void setController(List<?> controller) {
                            this.controller = controller;
                        }

                        /**
                         * Same shape as SoundParmBean but a separate class, so a value of one
                         * cannot be assigned to a field of the other.
                         */
                        public static class SoundParmBeanX implements Serializable{

                            private int attachAudioUrl;

                            public int getAttachAudioUrl() {
                                return attachAudioUrl;
                            }

                            public void setAttachAudioUrl(int attachAudioUrl) {
                                this.attachAudioUrl = attachAudioUrl;
                            }
                        }

                        /**
                         * Answer option under an item: id, content, sort key, the is_right flag, a
                         * type int and media sources.
                         */
                        public static class AnswersBean implements Serializable{

                            /**
                             * Same name and int type as MineListenRecordBean.answer_id, though no
                             * code here links the two.
                             */
                            private int answer_id;
                            private String content;
                            private int sort;
                            /**
                             * Defaults to false, so an answer whose flag was never set reads as
                             * wrong; its getter follows the boolean is prefix as isIs_right.
                             */
                            private boolean is_right;
                            private String sound_source;
                            private int type;
                            private String content_source_sound;
                            private String content_source_img;
                            private String content_source_video;

                            public int getAnswer_id() {
                                return answer_id;
                            }

                            public void setAnswer_id(int answer_id) {
                                this.answer_id = answer_id;
                            }

                            public int getType() {
                                return type;
                            }

                            public void setType(int type) {
                                this.type = type;
                            }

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

                            public boolean isIs_right() {
                                return is_right;
                            }

                            public void setIs_right(boolean is_right) {
                                this.is_right = is_right;
                            }

                            public String getSound_source() {
                                return sound_source;
                            }

                            public void setSound_source(String sound_source) {
                                this.sound_source = sound_source;
                            }

                            public String getContent_source_sound() {
                                return content_source_sound;
                            }

                            public void setContent_source_sound(String content_source_sound) {
                                this.content_source_sound = content_source_sound;
                            }

                            public String getContent_source_img() {
                                return content_source_img;
                            }

                            public void setContent_source_img(String content_source_img) {
                                this.content_source_img = content_source_img;
                            }

                            public String getContent_source_video() {
                                return content_source_video;
                            }

                            public void setContent_source_video(String content_source_video) {
                                this.content_source_video = content_source_video;
                            }
                        }
                    }

                    /**
                     * Info-level controller entry held in InfosBean.controller.
                     */
                    public static class ControllerBean implements Serializable{

                        private String media;
                        private Object pic;
                        /**
                         * Because txt is Object here, code wanting text must check its runtime
                         * type; a cast to String throws ClassCastException on anything else.
                         */
                        private Object txt;
                        private Object second_cat;
                        private Object second;
                        private boolean canjump;
                        private String tips;
                        private int type;
                        private boolean commit;
                        private int media_type;

                        public int getMedia_type() {
                            return media_type;
                        }

                        public void setMedia_type(int media_type) {
                            this.media_type = media_type;
                        }

                        public int getType() {
                            return type;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }

                        public String getTips() {
                            return tips;
                        }

                        public void setTips(String tips) {
                            this.tips = tips;
                        }

                        public String getMedia() {
                            return media;
                        }

                        public void setMedia(String media) {
                            this.media = media;
                        }

                        public Object getPic() {
                            return pic;
                        }

                        public void setPic(Object pic) {
                            this.pic = pic;
                        }

                        public Object getTxt() {
                            return txt;
                        }

                        public void setTxt(Object txt) {
                            this.txt = txt;
                        }

                        public Object getSecond_cat() {
                            return second_cat;
                        }

                        public void setSecond_cat(Object second_cat) {
                            this.second_cat = second_cat;
                        }

                        public Object getSecond() {
                            return second;
                        }

                        public void setSecond(Object second) {
                            this.second = second;
                        }

                        public boolean isCanjump() {
                            return canjump;
                        }

                        public void setCanjump(boolean canjump) {
                            this.canjump = canjump;
                        }

                        public boolean isCommit() {
                            return commit;
                        }

                        public void setCommit(boolean commit) {
                            this.commit = commit;
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds no fields, so any meta content is not kept. It is Serializable, like the rest of the
     * tree.
     */
    public static class MetaBean implements Serializable{
    }
}
