package com.renrerex.gyndsupport.module.model.bean;

import java.util.List;
import java.io.Serializable;

public class OrderDetailBean implements Serializable {

    private int code;
    private String message;
    private OrderDetailBean.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderDetailBean.DataBean getData() {
        return data;
    }

    /**
     * Every nested type must be Serializable because Java serialization walks each referenced
     * object and throws NotSerializableException at the first one whose class is not.
     */
    public static class DataBean implements Serializable {

        /**
         * Null when the response omits it. Each entry carries its own nested lists, so reading
         * goods means null-checking at each level.
         */
        private List<OrderDetailBean.DataBean.TodoListBean> todoList;
        /**
         * No code here keeps this text consistent with the int workTypeMode; both come straight
         * from the response.
         */
        private String workTypeModeText;
        private String realName;
        private String dep;
        private String mobile;
        private String createTime;
        private int orderMode;
        /**
         * videos, images and voices are single strings, not lists, so a caller must split a value
         * that holds several files.
         */
        private String videos;
        private String images;
        private String cancelReason;
        private String content;
        private String voices;
        private int workTypeMode;
        /**
         * comment, house, repair and oc are each null when the response omits them, so a caller
         * must check before reading their fields.
         */
        private OrderDetailBean.DataBean.CommentBean comment;
        /**
         * An int id here, while some other beans use string ids. An absent key reads 0.
         */
        private int id;
        private String schedulContent;
        private int orgId;
        private OrderDetailBean.DataBean.HouseBean house;
        private int sourceType;
        /**
         * name and phone also appear in house, repair and oc, and address appears in house and
         * repair. These copies are separate fields, and nothing here picks one over another.
         */
        private String name;
        private String phone;
        private String address;
        private OrderDetailBean.DataBean.RepairBean repair;
        private OrderDetailBean.DataBean.OcBean oc;

        public List<OrderDetailBean.DataBean.TodoListBean> getTodoList() {
            return todoList;
        }

        public String getWorkTypeModeText() {
            return workTypeModeText;
        }

        public String getRealName() {
            return realName;
        }

        public String getDep() {
            return dep;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderMode() {
            return orderMode;
        }

        public String getVideos() {
            return videos;
        }

        public String getImages() {
            return images;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getContent() {
            return content;
        }

        public String getVoices() {
            return voices;
        }

        public int getWorkTypeMode() {
            return workTypeMode;
        }

        public OrderDetailBean.DataBean.CommentBean getComment() {
            return comment;
        }

        public int getId() {
            return id;
        }

        public String getSchedulContent() {
            return schedulContent;
        }

        public int getOrgId() {
            return orgId;
        }

        public OrderDetailBean.DataBean.HouseBean getHouse() {
            return house;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public OrderDetailBean.DataBean.RepairBean getRepair() {
            return repair;
        }

        public OrderDetailBean.DataBean.OcBean getOc() {
            return oc;
        }

        public static class CommentBean implements Serializable {

            /**
             * score is text, so rating math needs parsing: Float.parseFloat("4.5") gives 4.5f, and
             * null throws.
             */
            private String score;
            private String content;

            public String getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }
        }

        public static class HouseBean implements Serializable {

            private String houseTypeName;
            private String sn;
            /**
             * money is a string, so adding it up needs parsing, and a null value or non-numeric
             * text makes parseDouble throw.
             */
            private String money;
            private String name;
            private String phone;
            private String address;

            public String getHouseTypeName() {
                return houseTypeName;
            }

            public String getSn() {
                return sn;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class OcBean implements Serializable {

            private String sample;
            private String startName;
            private String endName;
            /**
             * xqTime and ywcTime stay raw strings, so any ordering needs parsing by the caller.
             */
            private String xqTime;
            private String ywcTime;
            private String typeName;
            /**
             * priority is text, so sorting it as strings compares characters: "10" sorts before
             * "9" unless both are parsed.
             */
            private String priority;
            private String deviceName;
            private String name;
            private String phone;
            /**
             * Reads 0 when the key is absent, which cannot be told from a sent 0.
             */
            private int conveyTypeCate;
            /**
             * ocp is a further nested object and is null when absent, so reading its fields needs
             * both getOc and getOcp to be non-null.
             */
            private OrderDetailBean.DataBean.OcBean.OcpBean ocp;

            public String getSample() {
                return sample;
            }

            public String getStartName() {
                return startName;
            }

            public String getEndName() {
                return endName;
            }

            public String getXqTime() {
                return xqTime;
            }

            public String getYwcTime() {
                return ywcTime;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getPriority() {
                return priority;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getConveyTypeCate() {
                return conveyTypeCate;
            }

            public OrderDetailBean.DataBean.OcBean.OcpBean getOcp() {
                return ocp;
            }

            public static class OcpBean implements Serializable {

                /**
                 * bedNumber and baNumber are strings, so leading zeros survive as sent.
                 */
                private String bedNumber;
                private String name;
                private String baNumber;
                /**
                 * gender and back are ints with no constants defined here, and an omitted key
                 * gives 0.
                 */
                private int gender;
                private int back;

                public String getBedNumber() {
                    return bedNumber;
                }

                public String getName() {
                    return name;
                }

                public String getBaNumber() {
                    return baNumber;
                }

                public int getGender() {
                    return gender;
                }

                public int getBack() {
                    return back;
                }
            }
        }

        public static class RepairBean implements Serializable {

            private String name;
            private String phone;
            private String address;
            /**
             * The text fields orderTypeMatter and orderType sit beside the int typeId, and
             * addressTitle sits beside addressId. Nothing here keeps each pair in step.
             */
            private String orderTypeMatter;
            private String orderType;
            private String addressTitle;
            private int typeId;
            private int addressId;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getOrderTypeMatter() {
                return orderTypeMatter;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getAddressTitle() {
                return addressTitle;
            }

            public int getTypeId() {
                return typeId;
            }

            public int getAddressId() {
                return addressId;
            }
        }

        public static class TodoListBean implements Serializable {

            private String toRealName;
            private String todoModeOutText;
            private int todoMode;
            /**
             * pause is an int, not a boolean, and pauseTime and pauseReason are separate strings.
             * With no pause data the int reads 0 and the strings are null.
             */
            private int pause;
            private String confirmTime;
            private String doneTime;
            private String nodoReason;
            private String images;
            private int workTypeMode;
            private String rejectVoice;
            private String todoModeText;
            private String todoContent;
            /**
             * cons is a flat list, while goodsJson below is a list of lists.
             */
            private List<OrderDetailBean.DataBean.TodoListBean.ConsBean> cons;
            private String sign;
            private String pauseTime;
            private String pauseReason;
            /**
             * A list of lists, so reading every item needs two loops: [[a,b],[c]] gives three
             * GoodsJsonBean entries across two inner lists. Any inner list may itself be null.
             */
            private List<List<OrderDetailBean.DataBean.TodoListBean.GoodsJsonBean>> goodsJson;
            private List<OrderDetailBean.DataBean.TodoListBean.AddrsBean> addrs;
            private String startPicture;
            /**
             * startPicture, startImg and endImg are three separate strings, and a missing one is
             * null.
             */
            private int startStatus;
            private String startImg;
            private String endImg;
            private int orgId;
            /**
             * cates here is a single string, unlike the list-of-lists cates on AddrsBean; the two
             * share a name but not a type.
             */
            private String cates;
            /**
             * goods holds an int nums per entry, while goodsJson entries hold nums as text, so a
             * total across both needs parsing on one side.
             */
            private List<OrderDetailBean.DataBean.TodoListBean.GoodsBean> goods;
            /**
             * typeCount is text, so using it as a number needs parsing: Integer.parseInt("2")
             * gives 2.
             */
            private String typeCount;

            public String getToRealName() {
                return toRealName;
            }

            public String getTodoModeOutText() {
                return todoModeOutText;
            }

            public int getTodoMode() {
                return todoMode;
            }

            public int getPause() {
                return pause;
            }

            public String getConfirmTime() {
                return confirmTime;
            }

            public String getDoneTime() {
                return doneTime;
            }

            public String getNodoReason() {
                return nodoReason;
            }

            public String getImages() {
                return images;
            }

            public int getWorkTypeMode() {
                return workTypeMode;
            }

            public String getRejectVoice() {
                return rejectVoice;
            }

            public String getTodoModeText() {
                return todoModeText;
            }

            public String getTodoContent() {
                return todoContent;
            }

            public List<OrderDetailBean.DataBean.TodoListBean.ConsBean> getCons() {
                return cons;
            }

            public String getSign() {
                return sign;
            }

            public String getPauseTime() {
                return pauseTime;
            }

            public String getPauseReason() {
                return pauseReason;
            }

            public List<List<OrderDetailBean.DataBean.TodoListBean.GoodsJsonBean>> getGoodsJson() {
                return goodsJson;
            }

            public List<OrderDetailBean.DataBean.TodoListBean.AddrsBean> getAddrs() {
                return addrs;
            }

            public String getStartPicture() {
                return startPicture;
            }

            public int getStartStatus() {
                return startStatus;
            }

            public String getStartImg() {
                return startImg;
            }

            public String getEndImg() {
                return endImg;
            }

            public int getOrgId() {
                return orgId;
            }

            public String getCates() {
                return cates;
            }

            public List<OrderDetailBean.DataBean.TodoListBean.GoodsBean> getGoods() {
                return goods;
            }

            public String getTypeCount() {
                return typeCount;
            }

            public static class AddrsBean implements Serializable {

                private String addrTitle;
                /**
                 * A list of lists, so counting categories sums the inner sizes: [[x],[y,z]] holds
                 * 3.
                 */
                private List<List<OrderDetailBean.DataBean.TodoListBean.AddrsBean.CatesBean>> cates;
                private String sign;

                public String getAddrTitle() {
                    return addrTitle;
                }

                public List<List<OrderDetailBean.DataBean.TodoListBean.AddrsBean.CatesBean>> getCates() {
                    return cates;
                }

                public String getSign() {
                    return sign;
                }

                /**
                 * Has the same three fields as GoodsJsonBean but is a separate class, so Java code
                 * cannot use one in place of the other even when the JSON matches.
                 */
                public static class CatesBean implements Serializable {

                    private String name;
                    private String nums;
                    private String parentName;

                    public String getName() {
                        return name;
                    }

                    public String getNums() {
                        return nums;
                    }

                    public String getParentName() {
                        return parentName;
                    }
                }
            }

            public static class ConsBean implements Serializable {

                private String title;
                private String money;
                /**
                 * money and total are both strings, and nothing here derives total from money, so
                 * each must be parsed before arithmetic.
                 */
                private String total;

                public String getTitle() {
                    return title;
                }

                public String getMoney() {
                    return money;
                }

                public String getTotal() {
                    return total;
                }
            }

            public static class GoodsBean implements Serializable {

                private String name;
                private String parentName;
                /**
                 * parentId is a String here, while nums and conveyTypeId are ints.
                 */
                private String parentId;
                private int conveyTypeId;
                private int nums;

                public String getName() {
                    return name;
                }

                public String getParentName() {
                    return parentName;
                }

                public String getParentId() {
                    return parentId;
                }

                public int getConveyTypeId() {
                    return conveyTypeId;
                }

                public int getNums() {
                    return nums;
                }
            }

            public static class GoodsJsonBean implements Serializable {

                private String name;
                /**
                 * Holds nums as text, so summing goodsJson counts means parsing each: "2" and "3"
                 * parse to 2 and 3 for a total of 5.
                 */
                private String nums;
                private String parentName;

                public String getName() {
                    return name;
                }

                public String getNums() {
                    return nums;
                }

                public String getParentName() {
                    return parentName;
                }
            }
        }
    }
}
