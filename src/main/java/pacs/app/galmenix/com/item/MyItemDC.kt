/*
 * Data controller typed to ItemOrderList. loadData sends the MyItemConfig request and reports the
 * outcome to the listener, after which MyItemAct reads the list from mData.
 */
package pacs.app.galmenix.com.item

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener

import pacs.app.galmenix.com.item.data.ItemOrderList
import pacs.app.galmenix.com.item.data.MyItemConfig

class MyItemDC(context: Context) : HHDataController<ItemOrderList>(context) {
    fun loadData(listener: HHDataControllerListener) {
        request(MyItemConfig(), listener)
    }
}
