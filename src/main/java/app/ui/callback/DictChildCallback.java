/*
 * Single-method interface, so a lambda can implement it, that receives one DictChild.
 */
package app.ui.callback;

import com.mellevo.acecamp.bean.dict.DictChild;

public interface DictChildCallback {
    void onDictChildSelected(DictChild dictChild);
}
