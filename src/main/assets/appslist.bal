# name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
dummypanel2|Panel||0|0|800|480||||||#C0000000|false|
containerpanel2|Panel|dummypanel2|20|24|760|432||||||||
appslisttitle|Label|containerpanel2|60|36|640|50|||Add App|24|#FF3399FF|||
appslist|ListView|containerpanel2|60|90|640|300|AppsList|||||||
appslist2|ListView|containerpanel2|60|90|640|300|AppsList|||||||
closeappslistbutton2|Button|containerpanel2|580|36|120|50|||Close|18|#FF3399FF|||
