# name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
splashscreen|Panel||0|0|800|480||||||#FF10203A||logo.png
wifilogo|ImageView||10|40|305|150|||||||false|
phonebutton|Button||10|40|150|150||||||||
smsbutton|Button||165|40|150|150||||||||
navigationbutton|Button||10|195|150|150||||||||
emailbutton|Button||165|195|150|150||||||||
musicbutton|Button||640|40|150|150||||||||
voicecommandbutton|Button||640|195|150|150||||||||
timelabel|Label||320|40|310|80||||40|#FF3399FF|||
favoriteonebutton|ImageView||330|130|70|70|FavoriteButtonTapped|1||||||
favoritetwobutton|ImageView||410|130|70|70|FavoriteButtonTapped|2||||||
favoritethreebutton|ImageView||490|130|70|70|FavoriteButtonTapped|3||||||
favoritefourbutton|ImageView||330|210|70|70|FavoriteButtonTapped|4||||||
favoritefivebutton|ImageView||410|210|70|70|FavoriteButtonTapped|5||||||
favoritesixbutton|ImageView||490|210|70|70|FavoriteButtonTapped|6||||||
myappsbutton|Button||320|300|310|50|||My Apps|20|#FF3399FF|||
brighticon|ImageView||10|360|50|50||||||||
brightnessslider|Panel||70|360|200|50||||||||
settingsbutton|Button||300|360|200|50|||Settings|18|#FF3399FF|||
volumeslider|Panel||520|360|200|50||||||||
volumeicon|ImageView||740|360|50|50||||||||
dummypanel|Panel||0|0|800|480||||||#C0000000|false|
containerpanel|Panel|dummypanel|20|24|760|432||||||||
navigationappslabel|Label|containerpanel|60|36|640|50|||Open with|24|#FF3399FF|||
foundappslist|ListView|containerpanel|60|90|640|300||||||||
closeappslistbutton|Button|containerpanel|580|36|120|50|||Close|18|#FF3399FF|||
