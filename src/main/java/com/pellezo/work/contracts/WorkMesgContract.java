/*
 * Declares the MVP contract for work messages. The presenter pages through a user's messages,
 * checks an event's state and marks messages read. The view receives the list, a timeout signal,
 * and the list position of a message to show as read.
 */
package com.pellezo.work.contracts;

import android.content.Context;

import com.pellezo.work.data.api.work.model.WorkMsgBean;

import java.util.List;

/**
 * 工作消息
 */

public interface WorkMesgContract {
    interface View {
        void showLoding(String text);

        void dissLoding();

        void onError(String message);
        /**
         * A separate callback from onError, so a timeout can be handled differently from other
         * failures.
         */
        void timeOut();
        void WorkMsgListSucc(List<WorkMsgBean.ContentBean> messages);

        /**
         * Identifies the message by its list position rather than by its id.
         */
        void onWorkMsgIsRed(int position);
    }

    interface Model {

    }

    interface Presenter {
        void showLoding(String text);

        void dissLoding();//结束加载

        void onError(String message);

        void detach();

        void checkEventState(Context context, String messageID, int type);

        void requestMessage(Context context, int page, int pageSize, String userId);

        /**
         * Unlike the other request methods in this contract, this one takes no Context.
         */
        void updateWorkMsgRead(String userId, String id, int position);

    }
}
