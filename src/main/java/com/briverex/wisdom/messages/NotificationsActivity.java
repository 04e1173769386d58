/*
 * Reads every stored Messages row ordered by Created_at, newest first, and gives the list to the
 * adapter. It then sets is_read on each of those same objects, writes them back in one transaction
 * and posts a readNotification event.
 */
package com.briverex.wisdom.messages;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.briverex.wisdom.R;
import com.briverex.wisdom.base.BaseActivity;
import com.briverex.wisdom.cache.DaoManager;
import com.briverex.wisdom.dao.Messages;
import com.briverex.wisdom.dao.MessagesDao;
import com.briverex.wisdom.http.api.event.NotificationEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 系统消息: the stored push messages, newest first. Opening the screen marks them all read.
 */
public class NotificationsActivity extends BaseActivity {

    Toolbar toolbar;
    TextView titleView;
    ListView listView;
    /**
     * Created with the activity so it already exists when setAdapter runs in onCreate.
     */
    NotificationsAdapter adapter = new NotificationsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.list_notifications);
        setSupportActionBar(toolbar);
        titleView.setText("系统消息");
        listView.setAdapter(adapter);

        MessagesDao dao = DaoManager.getDaoSession(this).getMessagesDao();
        List<Messages> messages = dao.queryBuilder().orderDesc(MessagesDao.Properties.Created_at).list();
        // The adapter receives the same instances that are marked read just below, so the rows it
        // shows carry the updated flag.
        adapter.setItems(messages);
        for (Messages message : messages) {
            message.is_read = true;
        }
        // Every marked row is saved in one transaction, so the stored read state matches before
        // the event is posted.
        dao.updateInTx(messages);
        // Lets the personal centre clear its unread badge.
        EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
    }
}
