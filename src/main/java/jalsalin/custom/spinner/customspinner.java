package jalsalin.custom.spinner;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customspinner extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA once. The sub map in htSubs is static: it is loaded by reflection
	 * for the first instance and shared by later ones. _class_globals runs on every call,
	 * recreating the views and emptying all state.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "jalsalin.custom.spinner.customspinner");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _spinnerbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _spinnerbutton = null;
public anywheresoftware.b4a.objects.ListViewWrapper _spinneritemslist = null;
/**
 * Module that receives the click event; it is stored as given.
 */
public Object _smodule = null;
public String _seventhandler = "";
/**
 * Icons by row index, kept parallel to SpinnerItemsList.
 */
public anywheresoftware.b4a.objects.collections.List _iconslist = null;
/**
 * Holds the label's left offset and also serves as the thumbnail flag: 50dip means thumbnails,
 * 5dip means none. Other subs test it against DipToCurrent(50), so the value set in Initialize and
 * those tests must change together.
 */
public int _hasthumbs = 0;
/**
 * True while the drop-down is shown. SpinnerButton_Click flips it, and a row click resets it to
 * False.
 */
public boolean _isopen = false;
/**
 * Every row gets an IconsList entry, Null when the icon is uninitialized or thumbnails are off.
 * This keeps IconsList index i paired with SpinnerItemsList row i, which the lookups by position
 * and index rely on.
 */
public String  _additem(String _item,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
 //BA.debugLine="Public Sub AddItem(Item As String, Icon As Bitmap)";
 //BA.debugLine="If (Icon.IsInitialized AND HasThumbs = 50dip) Then";
if ((_icon.IsInitialized() && _hasthumbs==__c.DipToCurrent((int) (50)))) { 
 //BA.debugLine="SpinnerItemsList.AddTwoLinesAndBitmap(Item,\"\",Icon";
_spinneritemslist.AddTwoLinesAndBitmap(_item,"",_icon.getObject());
 //BA.debugLine="IconsList.Add(Icon)";
_iconslist.Add((Object)(_icon.getObject()));
 }else {
 //BA.debugLine="SpinnerItemsList.AddTwoLinesAndBitmap(Item,\"\",Nul";
_spinneritemslist.AddTwoLinesAndBitmap(_item,"",(Bitmap)(__c.Null));
 //BA.debugLine="IconsList.Add(Null)";
_iconslist.Add(__c.Null);
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _backgroundcolor(int _color) throws Exception{
 //BA.debugLine="Public Sub BackgroundColor(Color As Int)";
 //BA.debugLine="ContainerPanel.Color = Color";
_containerpanel.setColor(_color);
 //BA.debugLine="End Sub";
return "";
}
public String  _backgroundimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
 //BA.debugLine="Public Sub BackgroundImage(Image As Bitmap)";
 //BA.debugLine="ContainerPanel.SetBackgroundImage(Image)";
_containerpanel.SetBackgroundImage((android.graphics.Bitmap)(_image.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Looks up a drawable resource by name. The int id is read from the app's R$drawable class
 * (package name + ".R$drawable"), then Resources.getDrawable(id) supplies the background. ImageId
 * must be the resource's field name, e.g. "spinner_bg" for res/drawable/spinner_bg.9.png.
 */
public String  _backgroundninepatch(String _imageid) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
int _rid = 0;
 //BA.debugLine="Public Sub BackgroundNinePatch(ImageId As String)";
 //BA.debugLine="ContainerPanel.Background = Null";
_containerpanel.setBackground((android.graphics.drawable.Drawable)(__c.Null));
 //BA.debugLine="Dim r1 As Reflector";
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="Dim rid As Int";
_rid = 0;
 //BA.debugLine="ContainerPanel.Background = Null";
_containerpanel.setBackground((android.graphics.drawable.Drawable)(__c.Null));
 //BA.debugLine="rid=r1.GetStaticField(r1.GetStaticField(\"anywhere";
_rid = (int)(BA.ObjectToNumber(_r1.GetStaticField(_r1.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_imageid)));
 //BA.debugLine="r1.Target = r1.GetContext(ba)";
_r1.Target = _r1.GetContext(ba);
 //BA.debugLine="r1.Target = r1.RunMethod(\"getResources\")";
_r1.Target = _r1.RunMethod("getResources");
 //BA.debugLine="ContainerPanel.Background = r1.RunMethod2(\"getDra";
_containerpanel.setBackground((android.graphics.drawable.Drawable)(_r1.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
 //BA.debugLine="End Sub";
return "";
}
public String  _buttonimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
 //BA.debugLine="Public Sub ButtonImage(Image As Bitmap)";
 //BA.debugLine="SpinnerButton.SetBackgroundImage(Image)";
_spinnerbutton.SetBackgroundImage((android.graphics.Bitmap)(_image.getObject()));
 //BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private ContainerPanel As Panel";
_containerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private SpinnerBox As ListView";
_spinnerbox = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLine="Private SpinnerButton As Panel";
_spinnerbutton = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private SpinnerItemsList As ListView";
_spinneritemslist = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLine="Private sModule As Object 'Module to raise the ev";
_smodule = new Object();
 //BA.debugLine="Private sEvenHandler As String 'Name of the event";
_seventhandler = "";
 //BA.debugLine="Private IconsList As List 'List to keep icons for";
_iconslist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim HasThumbs As Int";
_hasthumbs = 0;
 //BA.debugLine="Dim IsOpen As Boolean";
_isopen = false;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Empties the shown selection, the drop-down rows and their icons.
 */
public String  _clear() throws Exception{
 //BA.debugLine="Public Sub Clear";
 //BA.debugLine="SpinnerBox.Clear";
_spinnerbox.Clear();
 //BA.debugLine="SpinnerItemsList.Clear";
_spinneritemslist.Clear();
 //BA.debugLine="IconsList.Clear";
_iconslist.Clear();
 //BA.debugLine="End Sub";
return "";
}
public String  _enabled(boolean _b) throws Exception{
 //BA.debugLine="Public Sub Enabled(B As Boolean)";
 //BA.debugLine="SpinnerButton.Enabled = B";
_spinnerbutton.setEnabled(_b);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns the text of SpinnerBox row 0, which is the shown selection; a selection must have been
 * set first.
 */
public String  _getselected() throws Exception{
 //BA.debugLine="Public Sub GetSelected() As String";
 //BA.debugLine="Return SpinnerBox.GetItem(0)";
if (true) return BA.ObjectToString(_spinnerbox.GetItem((int) (0)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Finds the icon for the shown text by case-insensitive match; the first match wins. Returns null
 * if no row matches. Reads SpinnerBox row 0, so a selection must be showing.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getselecteditemicon() throws Exception{
double group2;
int index2;
int groupLen2;
String _item = "";
int _i = 0;
 //BA.debugLine="Public Sub GetSelectedItemIcon() As Bitmap";
 //BA.debugLine="Dim item As String = SpinnerBox.GetItem(0)";
_item = BA.ObjectToString(_spinnerbox.GetItem((int) (0)));
_item = _item.toLowerCase();
 //BA.debugLine="For i = 0 To SpinnerItemsList.Size - 1";
group2 = (double) (_spinneritemslist.getSize()-1);
index2 = 0;
// For an empty list the bound is -1, so the length is 0 and the loop body never runs.
groupLen2 = (int)(group2 - index2 + 1);
for (index2 = 0;index2 < groupLen2;index2++){
// DoEvents lets queued messages be handled on each pass, so other event subs can run between
// iterations.
_i = (int)(index2);
 //BA.debugLine="DoEvents";
__c.DoEvents();
 //BA.debugLine="If (item = SpinnerItemsList.GetItem(i).ToLowerCas";
if ((_item.equals(BA.ObjectToString(_spinneritemslist.GetItem(_i)).toLowerCase()))) { 
 //BA.debugLine="Return IconsList.Get(i)";
if (true) return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_iconslist.Get(_i))));
 };
 }
;
 //BA.debugLine="End Sub";
return null;
}
/**
 * Builds the views. EventSuffix "Country" gives the handler name "Country_Click", raised on
 * SenderModule with Position and Value. The event names passed to the three wrappers route their
 * events to the SpinnerBox_, SpinnerButton_ and SpinnerItemsList_ subs below. The container is
 * 50dip high. SpinnerBox is width - 55dip wide, and the button is a 50dip square at width - 50dip.
 * The drop-down is added to the parent 5dip below the container, width - 30dip wide, and starts
 * hidden. For Width 300dip: box 245dip, button at 250dip, list 270dip. Rows are 48dip, and the
 * label height equals the row height so CENTER_VERTICAL centres the text. The label left is
 * HasThumbs, which leaves room for the 40dip images. SpinnerBackground.png and SpinnerButton.png
 * are expected in the assets folder.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parentview,Object _sendermodule,String _eventsuffix,int _left,int _top,int _width,boolean _hasthumbnails) throws Exception{
// Must run first: it creates ba, which the view Initialize calls receive, and resets every field
// through _class_globals.
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize(ParentView As Activity, SenderModule As Object, EventSuffix As String, Left As Int";
 //BA.debugLine="sModule = SenderModule";
_smodule = _sendermodule;
 //BA.debugLine="sEvenHandler = EventSuffix & \"_Click\"";
_seventhandler = _eventsuffix+"_Click";
 //BA.debugLine="If (HasThumbnails = True) Then";
if ((_hasthumbnails==__c.True)) { 
 //BA.debugLine="HasThumbs = 50dip";
_hasthumbs = __c.DipToCurrent((int) (50));
 }else {
 //BA.debugLine="HasThumbs = 5dip";
_hasthumbs = __c.DipToCurrent((int) (5));
 };
 //BA.debugLine="IconsList.Initialize";
_iconslist.Initialize();
 //BA.debugLine="ContainerPanel.Initialize(\"\")";
_containerpanel.Initialize(ba,"");
 //BA.debugLine="SpinnerBox.Initialize(\"SpinnerBox\")";
_spinnerbox.Initialize(ba,"SpinnerBox");
 //BA.debugLine="SpinnerButton.Initialize(\"SpinnerButton\")";
_spinnerbutton.Initialize(ba,"SpinnerButton");
 //BA.debugLine="SpinnerItemsList.Initialize(\"SpinnerItemsList\")";
_spinneritemslist.Initialize(ba,"SpinnerItemsList");
 //BA.debugLine="ParentView.AddView(ContainerPanel,Left,Top,Width,";
_parentview.AddView((android.view.View)(_containerpanel.getObject()),_left,_top,_width,__c.DipToCurrent((int) (50)));
 //BA.debugLine="ContainerPanel.SetBackgroundImage(LoadBitmap(File";
_containerpanel.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"SpinnerBackground.png").getObject()));
 //BA.debugLine="ContainerPanel.AddView(SpinnerBox,0,0,ContainerPa";
_containerpanel.AddView((android.view.View)(_spinnerbox.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_containerpanel.getWidth()-__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (50)));
 //BA.debugLine="SpinnerBox.ScrollingBackgroundColor = Colors.Tran";
_spinnerbox.setScrollingBackgroundColor(__c.Colors.Transparent);
 //BA.debugLine="SpinnerBox.Color = Colors.Transparent";
_spinnerbox.setColor(__c.Colors.Transparent);
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.ImageView.Width = 40";
_spinnerbox.getTwoLinesAndBitmap().ImageView.setWidth(__c.DipToCurrent((int) (40)));
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.ImageView.Height = 4";
_spinnerbox.getTwoLinesAndBitmap().ImageView.setHeight(__c.DipToCurrent((int) (40)));
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.ItemHeight = 48dip";
_spinnerbox.getTwoLinesAndBitmap().setItemHeight(__c.DipToCurrent((int) (48)));
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.Height = SpinnerB";
_spinnerbox.getTwoLinesAndBitmap().Label.setHeight(_spinnerbox.getTwoLinesAndBitmap().getItemHeight());
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.Left = HasThumb";
_spinnerbox.getTwoLinesAndBitmap().Label.setLeft(_hasthumbs);
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.Top = 0dip";
_spinnerbox.getTwoLinesAndBitmap().Label.setTop(__c.DipToCurrent((int) (0)));
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.TextColor = Col";
_spinnerbox.getTwoLinesAndBitmap().Label.setTextColor(__c.Colors.Cyan);
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.Gravity = Gravi";
_spinnerbox.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.SecondLabel.Visible ";
_spinnerbox.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
 //BA.debugLine="ContainerPanel.AddView(SpinnerButton,ContainerPane";
_containerpanel.AddView((android.view.View)(_spinnerbutton.getObject()),_containerpanel.getWidth()-__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 //BA.debugLine="SpinnerButton.SetBackgroundImage(LoadBitmap(File.D";
_spinnerbutton.SetBackgroundImage((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"SpinnerButton.png").getObject()));
 //BA.debugLine="ParentView.AddView(SpinnerItemsList, ContainerPand";
_parentview.AddView((android.view.View)(_spinneritemslist.getObject()),_containerpanel.getLeft(),_containerpanel.getTop()+_containerpanel.getHeight()+__c.DipToCurrent((int) (5)),_containerpanel.getWidth()-__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (50)));
 //BA.debugLine="SpinnerItemsList.ScrollingBackgroundColor = Color";
_spinneritemslist.setScrollingBackgroundColor(__c.Colors.Transparent);
 //BA.debugLine="SpinnerItemsList.Color = Colors.DarkGray";
_spinneritemslist.setColor(__c.Colors.DarkGray);
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.ImageView.Widt";
_spinneritemslist.getTwoLinesAndBitmap().ImageView.setWidth(__c.DipToCurrent((int) (40)));
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.ImageView.Heig";
_spinneritemslist.getTwoLinesAndBitmap().ImageView.setHeight(__c.DipToCurrent((int) (40)));
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.ItemHeight = 4";
_spinneritemslist.getTwoLinesAndBitmap().setItemHeight(__c.DipToCurrent((int) (48)));
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.Label.Height =";
_spinneritemslist.getTwoLinesAndBitmap().Label.setHeight(_spinneritemslist.getTwoLinesAndBitmap().getItemHeight());
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.Label.Left = Ha";
_spinneritemslist.getTwoLinesAndBitmap().Label.setLeft(_hasthumbs);
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.Label.Top = 0di";
_spinneritemslist.getTwoLinesAndBitmap().Label.setTop(__c.DipToCurrent((int) (0)));
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.Label.TextColor";
_spinneritemslist.getTwoLinesAndBitmap().Label.setTextColor(__c.Colors.White);
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.Label.Gravity =";
_spinneritemslist.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.SecondLabel.Vi";
_spinneritemslist.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
 //BA.debugLine="SpinnerItemsList.FastScrollEnabled = True";
_spinneritemslist.setFastScrollEnabled(__c.True);
 //BA.debugLine="SpinnerItemsList.Visible = False";
_spinneritemslist.setVisible(__c.False);
 //BA.debugLine="End Sub";
return "";
}
public String  _itemslistimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
 //BA.debugLine="Public Sub ItemsListImage(Image As Bitmap)";
 //BA.debugLine="SpinnerItemsList.SetBackgroundImage(Image)";
_spinneritemslist.SetBackgroundImage((android.graphics.Bitmap)(_image.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Same resource lookup as BackgroundNinePatch, applied to the drop-down list.
 */
public String  _itemslistninepatch(String _imageid) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
int _rid = 0;
 //BA.debugLine="Public Sub ItemsListNinePatch(ImageId As String)";
 //BA.debugLine="SpinnerItemsList.Background = Null";
_spinneritemslist.setBackground((android.graphics.drawable.Drawable)(__c.Null));
 //BA.debugLine="Dim r1 As Reflector";
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLine="Dim rid As Int";
_rid = 0;
 //BA.debugLine="SpinnerItemsList.Background = Null";
_spinneritemslist.setBackground((android.graphics.drawable.Drawable)(__c.Null));
 //BA.debugLine="rid=r1.GetStaticField(r1.GetStaticField(\"anywhere";
_rid = (int)(BA.ObjectToNumber(_r1.GetStaticField(_r1.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_imageid)));
 //BA.debugLine="r1.Target = r1.GetContext(ba)";
_r1.Target = _r1.GetContext(ba);
 //BA.debugLine="r1.Target = r1.RunMethod(\"getResources\")";
_r1.Target = _r1.RunMethod("getResources");
 //BA.debugLine="SpinnerItemsList.Background = r1.RunMethod2(\"getD";
_spinneritemslist.setBackground((android.graphics.drawable.Drawable)(_r1.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
 //BA.debugLine="End Sub";
return "";
}
public String  _itemslisttextcolor(int _color) throws Exception{
 //BA.debugLine="Public Sub ItemsListTextColor(Color As Int)";
 //BA.debugLine="SpinnerItemsList.TwoLinesAndBitmap.Label.TextColor";
_spinneritemslist.getTwoLinesAndBitmap().Label.setTextColor(_color);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Removes all rows whose text equals Content ignoring case, together with their icons. If Content
 * matches the shown selection, SpinnerBox is emptied. Reads SpinnerBox row 0, so a selection must
 * be showing.
 */
public String  _removeitembycontent(String _content) throws Exception{
int _i = 0;
String _item = "";
 //BA.debugLine="Public Sub RemoveItemByContent(Content As String)";
 //BA.debugLine="Dim item As String = SpinnerBox.GetItem(0)";
_item = BA.ObjectToString(_spinnerbox.GetItem((int) (0)));
_item = _item.toLowerCase();
 //BA.debugLine="Dim content As String = Content.ToLowerCase";
_content = _content.toLowerCase();
 //BA.debugLine="For i = (SpinnerItemsList.Size - 1) To 0 Step -1";
{
final int step2 = -1;
final int limit2 = (int) (0);
// Counts down so RemoveAt(i) only shifts rows already visited. Every matching row is removed, not
// just the first.
_i = (int) (_spinneritemslist.getSize()-1) ;
for (;_i >= limit2 ;_i = _i + step2 ) {
 //BA.debugLine="DoEvents";
__c.DoEvents();
 //BA.debugLine="If (content = SpinnerItemsList.GetItem(i).ToLow";
if ((_content.equals(BA.ObjectToString(_spinneritemslist.GetItem(_i)).toLowerCase()))) { 
 //BA.debugLine="If (content = item) Then";
if ((_content.equals(_item))) { 
 //BA.debugLine="SpinnerBox.Clear";
_spinnerbox.Clear();
 };
 //BA.debugLine="SpinnerItemsList.RemoveAt(i)";
_spinneritemslist.RemoveAt(_i);
 //BA.debugLine="IconsList.RemoveAt(i)";
_iconslist.RemoveAt(_i);
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Index must be a valid row, and a selection must be showing. Clears SpinnerBox when the removed
 * row has the shown text (ignoring case), then removes the row and the icon at the same index.
 */
public String  _removeitembyindex(int _index) throws Exception{
 //BA.debugLine="Public Sub RemoveItemByIndex(Index As Int)";
 //BA.debugLine="Dim item As String = SpinnerBox.GetItem(0)";
 //BA.debugLine="If (item.ToLowerCase = SpinnerItemsList.GetItem(In";
if ((BA.ObjectToString(_spinnerbox.GetItem((int) (0))).toLowerCase().equals(BA.ObjectToString(_spinneritemslist.GetItem(_index)).toLowerCase()))) { 
 //BA.debugLine="SpinnerBox.Clear";
_spinnerbox.Clear();
 };
 //BA.debugLine="SpinnerItemsList.RemoveAt(index)";
_spinneritemslist.RemoveAt(_index);
 //BA.debugLine="IconsList.RemoveAt(index)";
_iconslist.RemoveAt(_index);
 //BA.debugLine="End Sub";
return "";
}
public String  _selecteditemtextcolor(int _color) throws Exception{
 //BA.debugLine="Public Sub SelectedItemTextColor(Color As Int)";
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.TextColor = Col";
_spinnerbox.getTwoLinesAndBitmap().Label.setTextColor(_color);
 //BA.debugLine="End Sub";
return "";
}
public String  _selecteditemtextsize(int _size) throws Exception{
 //BA.debugLine="Public Sub SelectedItemTextSize(Size As Int)";
 //BA.debugLine="SpinnerBox.TwoLinesAndBitmap.Label.TextSize = Size";
_spinnerbox.getTwoLinesAndBitmap().Label.setTextSize((float) (_size));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Selects by text ignoring case. The loop does not stop at a match, so with duplicate texts the
 * last match ends up shown. With no match, SpinnerBox keeps its current row.
 */
public String  _setselectedbycontent(String _content) throws Exception{
int _i = 0;
double group20;
int index20;
int groupLen20;
 //BA.debugLine="Public Sub SetSelectedByContent(Content As String)";
 //BA.debugLine="Dim content As String = Content.ToLowerCase";
_content = _content.toLowerCase();
 //BA.debugLine="For i = 0 To SpinnerItemsList.Size - 1";
group20 = (double) (_spinneritemslist.getSize()-1);
index20 = 0;
groupLen20 = (int)(group20 - index20 + 1);
for (index20 = 0;index20 < groupLen20;index20++){
_i = (int)(index20);
 //BA.debugLine="DoEvents";
__c.DoEvents();
 //BA.debugLine="If (content = SpinnerItemsList.GetItem(i).ToLower";
if ((_content.equals(BA.ObjectToString(_spinneritemslist.GetItem(_i)).toLowerCase()))) { 
 //BA.debugLine="SpinnerBox.Clear";
_spinnerbox.Clear();
 //BA.debugLine="If (HasThumbs = 50dip) Then";
if ((_hasthumbs==__c.DipToCurrent((int) (50)))) { 
 //BA.debugLine="SpinnerBox.AddTwoLinesAndBitmap(SpinnerItemsLis";
_spinnerbox.AddTwoLinesAndBitmap(BA.ObjectToString(_spinneritemslist.GetItem(_i)),"",(Bitmap)(_iconslist.Get(_i)));
 }else {
 //BA.debugLine="SpinnerBox.AddTwoLinesAndBitmap(SpinnerItemsLi";
_spinnerbox.AddTwoLinesAndBitmap(BA.ObjectToString(_spinneritemslist.GetItem(_i)),"",(Bitmap)(__c.Null));
 };
 };
 }
;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows row Index, with its icon only when thumbnails are on. Index must be in range.
 */
public String  _setselectedbyindex(int _index) throws Exception{
 //BA.debugLine="Public Sub SetSelectedByIndex(Index As Int)";
 //BA.debugLine="SpinnerBox.Clear";
_spinnerbox.Clear();
 //BA.debugLine="If (HasThumbs = 50dip) Then";
if ((_hasthumbs==__c.DipToCurrent((int) (50)))) { 
 //BA.debugLine="SpinnerBox.AddTwoLinesAndBitmap(SpinnerItemsList.";
_spinnerbox.AddTwoLinesAndBitmap(BA.ObjectToString(_spinneritemslist.GetItem(_index)),"",(Bitmap)(_iconslist.Get(_index)));
 }else {
 //BA.debugLine="SpinnerBox.AddTwoLinesAndBitmap(SpinnerItemsList.";
_spinnerbox.AddTwoLinesAndBitmap(BA.ObjectToString(_spinneritemslist.GetItem(_index)),"",(Bitmap)(__c.Null));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the shown selection acts like the button and toggles the drop-down.
 */
public String  _spinnerbox_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Private Sub SpinnerBox_ItemClick (Position As Int,";
 //BA.debugLine="SpinnerButton_Click";
_spinnerbutton_click();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Toggles the drop-down. When opening, rows are counted at 50dip each against the space below the
 * container less 50dip. If they do not fit and the container sits at or below mid-screen (Top >=
 * 100%y - Top), the list moves to the top of the screen and gets all the height but the
 * container's. Otherwise it is cut to the space below less 55dip. When they fit, the height is
 * Size * 49dip, e.g. 4 items give 196dip. SetSelection(0) scrolls back to the first row on every
 * open.
 */
public String  _spinnerbutton_click() throws Exception{
 //BA.debugLine="Private Sub SpinnerButton_Click";
 //BA.debugLine="If (IsOpen = False) Then";
if ((_isopen==__c.False)) { 
 //BA.debugLine="IsOpen = True";
_isopen = __c.True;
 //BA.debugLine="If (SpinnerItemsList.Size*50dip > (100%y - Contai";
if ((_spinneritemslist.getSize()*__c.DipToCurrent((int) (50))>(__c.PerYToCurrent((float) (100),ba)-_containerpanel.getTop())-__c.DipToCurrent((int) (50)))) { 
 //BA.debugLine="If (ContainerPanel.Top >= 100%y - ContainerPanel";
if ((_containerpanel.getTop()>=__c.PerYToCurrent((float) (100),ba)-_containerpanel.getTop())) { 
 //BA.debugLine="SpinnerItemsList.Top = 0dip";
_spinneritemslist.setTop(__c.DipToCurrent((int) (0)));
 //BA.debugLine="SpinnerItemsList.Height = 100%y - ContainerPane";
_spinneritemslist.setHeight(__c.PerYToCurrent((float) (100),ba)-_containerpanel.getHeight());
 }else {
 //BA.debugLine="SpinnerItemsList.Height = (100%y - ContainerPan";
_spinneritemslist.setHeight((__c.PerYToCurrent((float) (100),ba)-_containerpanel.getTop())-__c.DipToCurrent((int) (55)));
 };
 }else {
 //BA.debugLine="SpinnerItemsList.Height = (SpinnerItemsList.Size";
_spinneritemslist.setHeight((_spinneritemslist.getSize()*__c.DipToCurrent((int) (49))));
 };
 //BA.debugLine="SpinnerItemsList.SetSelection(0)";
_spinneritemslist.SetSelection((int) (0));
 //BA.debugLine="SpinnerItemsList.Visible = True";
_spinneritemslist.setVisible(__c.True);
 }else {
 //BA.debugLine="IsOpen = False";
_isopen = __c.False;
 //BA.debugLine="SpinnerItemsList.Visible = False";
_spinneritemslist.setVisible(__c.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows the picked row in SpinnerBox with the icon at the same Position in IconsList and closes
 * the drop-down. It then raises the handler only if SenderModule has it. CallSubDelayed3 queues
 * the call, so the handler runs after this sub returns, with the list already hidden.
 */
public String  _spinneritemslist_itemclick(int _position,Object _value) throws Exception{
 //BA.debugLine="Private Sub SpinnerItemsList_ItemClick (Position A";
 //BA.debugLine="SpinnerBox.Clear";
_spinnerbox.Clear();
 //BA.debugLine="If (HasThumbs = 50dip) Then";
if ((_hasthumbs==__c.DipToCurrent((int) (50)))) { 
 //BA.debugLine="SpinnerBox.AddTwoLinesAndBitmap(Value,\"\",IconsList";
_spinnerbox.AddTwoLinesAndBitmap(BA.ObjectToString(_value),"",(Bitmap)(_iconslist.Get(_position)));
 }else {
 //BA.debugLine="SpinnerBox.AddTwoLinesAndBitmap(Value,\"\",Null)";
_spinnerbox.AddTwoLinesAndBitmap(BA.ObjectToString(_value),"",(Bitmap)(__c.Null));
 };
 //BA.debugLine="IsOpen = False";
_isopen = __c.False;
 //BA.debugLine="SpinnerItemsList.Visible = False";
_spinneritemslist.setVisible(__c.False);
 //BA.debugLine="If (SubExists(sModule,sEvenHandler)=True) Then";
if ((__c.SubExists(ba,_smodule,_seventhandler)==__c.True)) { 
 //BA.debugLine="CallSubDelayed3(sModule,sEvenHandler,Position,Va";
__c.CallSubDelayed3(ba,_smodule,_seventhandler,(Object)(_position),_value);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The count is returned as text, e.g. 3 items give "3".
 */
public String  _totalitems() throws Exception{
 //BA.debugLine="Public Sub TotalItems() As String";
 //BA.debugLine="Return SpinnerItemsList.Size";
if (true) return BA.NumberToString(_spinneritemslist.getSize());
 //BA.debugLine="End Sub";
return "";
}
public String  _visible(boolean _b) throws Exception{
 //BA.debugLine="Public Sub Visible(B As Boolean)";
 //BA.debugLine="ContainerPanel.Visible = B";
_containerpanel.setVisible(_b);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Records the sender and reports every sub as not found, so no sub is dispatched from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
