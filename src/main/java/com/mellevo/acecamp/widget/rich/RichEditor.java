/*
 * Keeps an editable div in a WebView page in step with the html field. Java pushes content and
 * commands as JavaScript through exec, and the page's RE.callback sends its innerHTML and
 * bold/underline state back through the RichEditorBridge interface. Scripts issued before the page
 * has loaded wait in pending and run in onPageFinished, after the stored html is set. Local
 * changes and page reports both end in changed, which tells the text listener and, when styles are
 * known, the style listener.
 */
package com.mellevo.acecamp.widget.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich-text editor: a contenteditable page in a WebView. The html is kept here as well, so it can
 * be read back at any time; the page reports every edit and the styles at the cursor.
 */
public class RichEditor extends WebView {

    public enum Type {
        BOLD, UNDERLINE
    }

    public interface OnTextChangeListener {
        void onTextChange(String html);
    }

    public interface OnStyleChangeListener {
        void onStyleChanged(String html, List<Type> types);
    }

    /**
     * Each RE command that edits content calls RE.callback itself, and input, keyup and click
     * events call it too, so html follows the page. queryCommandState gives the styles at the
     * cursor as comma-joined names of the Type constants.
     */
    private static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>body{margin:0}#editor{outline:0;min-height:100%;word-wrap:break-word}"
            + "#editor:empty:before{content:attr(placeholder);color:#9A9A9A}img{max-width:100%}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={e:document.getElementById('editor')};"
            + "RE.callback=function(){var t=[];if(document.queryCommandState('bold'))t.push('BOLD');"
            + "if(document.queryCommandState('underline'))t.push('UNDERLINE');RichEditorBridge.onChange(RE.e.innerHTML,t.join(','));};"
            + "RE.setHtml=function(h){RE.e.innerHTML=h;};"
            + "RE.setPlaceholder=function(p){RE.e.setAttribute('placeholder',p);};"
            + "RE.setStyle=function(k,v){document.body.style[k]=v;};"
            + "RE.setBold=function(){document.execCommand('bold',false,null);RE.callback();};"
            + "RE.setUnderline=function(){document.execCommand('underline',false,null);RE.callback();};"
            + "RE.insertImage=function(u){document.execCommand('insertHTML',false,'<img src=\"'+u+'\"><br>');RE.callback();};"
            + "RE.focus=function(){RE.e.focus();};"
            + "RE.e.addEventListener('input',RE.callback);RE.e.addEventListener('keyup',RE.callback);RE.e.addEventListener('click',RE.callback);"
            + "</script></body></html>";

    public String html = "";
    /**
     * Set once the page has finished loading; until then exec queues scripts.
     */
    public boolean ready;
    public List<String> pending = new ArrayList<>();
    public OnTextChangeListener textChangeListener;
    public OnStyleChangeListener styleChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                // The stored html goes in before the queued scripts, so content set before loading
                // is kept and later queued commands act on it.
                exec("javascript:RE.setHtml(" + JSONObject.quote(html) + ");");
                for (String script : pending) {
                    exec(script);
                }
                pending.clear();
            }
        });
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    /** Runs a script in the page, or keeps it until the page has loaded. */
    public void exec(String script) {
        if (ready) {
            // evaluateJavascript takes bare script, so the 11-character javascript: prefix that
            // callers add is cut off.
            evaluateJavascript(script.startsWith("javascript:") ? script.substring(11) : script, null);
        } else {
            pending.add(script);
        }
    }

    public void setHtml(String content) {
        html = content == null ? "" : content;
        // JSONObject.quote wraps the html in double quotes and escapes it, giving a JavaScript
        // string literal.
        exec("javascript:RE.setHtml(" + JSONObject.quote(html) + ");");
        // Passing null styles tells only the text listener.
        changed(html, null);
    }

    public String getHtml() {
        return html;
    }

    /** The plain text of the content, without tags. */
    public String getText() {
        return Html.fromHtml(html).toString();
    }

    /** Adds the image at the cursor; until the page reports back it stands at the end. */
    public void insertImage(String url) {
        html = html + "<img src=\"" + url + "\"><br>";
        // When loaded, the page inserts at its cursor and reports the resulting html; before
        // loading, the whole appended html is queued instead.
        exec(ready ? "javascript:RE.insertImage(" + JSONObject.quote(url) + ");"
                : "javascript:RE.setHtml(" + JSONObject.quote(html) + ");");
        changed(html, null);
    }

    public void focusEditor() {
        requestFocus();
        exec("javascript:RE.focus();");
    }

    /** Asks the page for its current content, which then reaches the listeners. */
    public void refresh() {
        // The page answers through Bridge.onChange, which updates html.
        exec("javascript:RE.callback();");
    }

    public void setPlaceholder(String placeholder) {
        exec("javascript:RE.setPlaceholder(" + JSONObject.quote(placeholder) + ");");
    }

    public void setEditorFontSize(int px) {
        exec("javascript:RE.setStyle('fontSize','" + px + "px');");
    }

    public void setEditorFontColor(int color) {
        exec("javascript:RE.setStyle('color','" + cssColor(color) + "');");
    }

    public void setEditorBackgroundColor(int color) {
        // The WebView's own background is set at once, while the body style may wait in pending
        // until the page loads.
        setBackgroundColor(color);
        exec("javascript:RE.setStyle('backgroundColor','" + cssColor(color) + "');");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnStyleChangeListener listener) {
        styleChangeListener = listener;
    }

    private static String cssColor(int color) {
        // Alpha becomes a 0 to 1 fraction, so 0x80 gives 128/255, about 0.502; red, green and blue
        // stay 0 to 255.
        return String.format("rgba(%d,%d,%d,%s)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255f);
    }

    private void changed(String content, List<Type> types) {
        if (textChangeListener != null) {
            textChangeListener.onTextChange(content);
        }
        if (styleChangeListener != null && types != null) {
            styleChangeListener.onStyleChanged(content, types);
        }
    }

    /** Called by the page on its own thread; the listeners run on the main thread. */
    public class Bridge {
        @JavascriptInterface
        public void onChange(final String content, final String styles) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The page's content becomes the stored html, replacing whatever Java last
                    // set.
                    html = content;
                    List<Type> types = new ArrayList<>();
                    // An empty styles string splits into one empty name, which the check skips,
                    // giving an empty list.
                    for (String name : styles.split(",")) {
                        if (!name.isEmpty()) {
                            types.add(Type.valueOf(name));
                        }
                    }
                    changed(content, types);
                }
            });
        }
    }
}
